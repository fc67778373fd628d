/*
 * Reads and writes a delimited record as a list of fields, each found at the inherited base plus
 * an instruction's offset. The fields are split from the input on first access, or start as an
 * empty list when there is no input. Writing pads the list with empty fields up to the target
 * index. When the navigator was built for output, toString joins the fields back with the
 * delimiter.
 */
package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.exception.IncorrectInstruction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

class DelimitedNavigator extends AbstractNavigator {

    private String delimiter;

    /** The fields of the record: split from the input, or written for the output. */
    private List<String> tokens;

    public DelimitedNavigator(String delimiter) {
        this.delimiter = delimiter;
    }

    private List<String> getTokens() {
        if (tokens == null) {
            // The delimiter is literal text, and empty fields count, trailing ones too.
            tokens = input == null ? new ArrayList<String>()
                    : new ArrayList<String>(Arrays.asList(input.split(Pattern.quote(delimiter), -1)));
        }

        return tokens;
    }

    /**
     * A position past the end is reported as an IncorrectInstruction that names the instruction,
     * not as a bare index error.
     */
    private String getToken(int position, Instruction instruction) {
        try {
            return getTokens().get(position);
        } catch (IndexOutOfBoundsException e) {
            throw new IncorrectInstruction(instruction.toString()
                    + " caused " +  e.getClass().getSimpleName()
                    + " exception");
        }
    }

    @Override
    public void write(Instruction instruction, String value) {
        // Example: base 2 and offset 3 target field 5; with three fields held, empty fields are
        // appended at indices 3 to 5 and index 5 is then set. Null is stored as an empty string.
        int position = base + instruction.getOffset();

        while (getTokens().size() <= position) {
            getTokens().add("");
        }

        getTokens().set(position, value == null ? "" : value);
    }

    @Override
    public String read(Instruction instruction) {
        return getToken(base + instruction.getOffset(), instruction);
    }

    @Override
    public boolean isEmpty(int length, Instruction instruction) {
        // A zero length is never treated as empty.
        if (length == 0) {
            return false;
        }

        // Checks `length` fields from base; a field holding only whitespace counts as empty, and a
        // field past the end throws through getToken.
        for (int position = base; position < base + length; position++) {
            if (getToken(position, instruction).trim().length() != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // Without output, the inherited string form is used instead of the joined fields.
        return output != null ? String.join(delimiter, getTokens()) : super.toString();
    }

}
