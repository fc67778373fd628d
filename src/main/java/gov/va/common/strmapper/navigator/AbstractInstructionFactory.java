/*
 * Picks an instruction factory from a node's annotations: a Fixed annotation gives the
 * fixed-length factory, a Delimited one gives the delimited factory, and having neither is an
 * error. It also supplies shared helpers that read the Offset and Length annotations, each falling
 * back to 0 when absent.
 */
package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.annotation.Delimited;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.exception.AnnotationNotPresent;
import gov.va.common.strmapper.tree.Annotations;

public abstract class AbstractInstructionFactory implements InstructionFactory {

    public static InstructionFactory get(Annotations as) {
        // Fixed is checked first, so it wins when both annotations are present.
        if (as.isPresent(Fixed.class)) {
            return new FixedLengthInstructionFactory(as.pop(Fixed.class));
        } else if (as.isPresent(Delimited.class)) {
            return new DelimitedInstructionFactory();
        } else {
            throw new AnnotationNotPresent(Fixed.class.getName()
                    + " or " + Delimited.class.getName() + " must be present.");
        }
    }

    protected int getOffset(Annotations as) {
        if (as.isPresent(Offset.class)) {
            return as.pop(Offset.class).value();
        }

        return 0;
    }

    protected int getLength(Annotations as) {
        if (as.isPresent(Length.class)) {
            return as.pop(Length.class).value();
        }

        return 0;
    }

    @Override
    public Instruction getCollectionInstruction(Annotations as) {
        // Offset is read without the presence check getOffset uses; the collection instruction
        // always has length 0.
        return new GeneralInstruction(as.pop(Offset.class).value(), 0);
    }

}
