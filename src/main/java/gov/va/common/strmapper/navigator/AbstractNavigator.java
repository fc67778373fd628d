/*
 * Keeps the cursor state that navigators share. base is the current offset, and path is a stack of
 * earlier bases, so set, which enters a nested structure, is undone by a later prev.
 */
package gov.va.common.strmapper.navigator;

import java.util.ArrayDeque;
import java.util.Deque;

abstract class AbstractNavigator implements Navigator {
    /** Stores base offsets on entering collections. */
    protected Deque<Integer> path;

    /** Base offset for node based instructions. */
    protected int base;

    protected StringBuilder output;

    protected String input;

    protected AbstractNavigator() {
       base = 0;
       path = new ArrayDeque<Integer>(5);
    }

    @Override
    public Navigator prev() {
        // Restores the base saved by the matching set; with no saved base, ArrayDeque.pop throws
        // NoSuchElementException.
        base = path.pop();
        return this;
    }

    @Override
    public Navigator next(Instruction instruction) {
        // Moves past one element, so a base of 10 with a length of 4 becomes 14.
        base += instruction.getLength();
        return this;
    }

    @Override
    public Navigator set(Instruction instruction) {
        // Saves the base before adding the offset so that prev can return to it.
        path.push(base);
        base += instruction.getOffset();
        return this;
    }

    @Override
    public String toString() {
        // Output takes precedence over input, and the Object default is used when neither is set.
        if (output != null) {
            return output.toString();
        } else if (input != null) {
            return input;
        }

        return super.toString();
    }

}
