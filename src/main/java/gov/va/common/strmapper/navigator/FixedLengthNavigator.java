package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.annotation.Align;
import gov.va.common.strmapper.exception.IncorrectInstruction;

class FixedLengthNavigator extends AbstractNavigator {

    @Override
    public void write(Instruction instruction, String value) {
        // The buffer must reach offset + length first, or replace could not place the value.
        ensureCapacity(instruction);

        // preWrite returns exactly length characters, so the total length and the positions of
        // later fields stay fixed.
        output.replace(base + instruction.getOffset(),
                base + instruction.getOffset() + instruction.getLength(),
                preWrite(instruction, value));
    }

    @Override
    public String read(Instruction instruction) {
        try {
            // Offsets are relative to base. A range past the input end becomes
            // IncorrectInstruction.
            return postRead(instruction,
                    input.substring(base + instruction.getOffset(),
                            base + instruction.getOffset() + instruction.getLength()));
        } catch (IndexOutOfBoundsException e) {
            throw new IncorrectInstruction(instruction.toString()
                    + " caused " +  e.getClass().getSimpleName()
                    + " exception");
        }
    }

    /**
     * Guarantees that {@link StringBuilder} has enough characters allocated.
     *
     * @param instruction Instruction specifying where to write to and what size.
     */
    protected void ensureCapacity(Instruction instruction) {
        // If we are trying to set characters that do not exist exception is thrown.
        // Thus if current length is less than requested then set it for more
        // otherwise just do a replace.
        if (output.length() <= base + instruction.getOffset() + instruction.getLength()) {
            output.setLength(base + instruction.getOffset() + instruction.getLength());
        }
    }

    private String preWrite(Instruction instruction, String value) {
        // To avoid extra NULL checking in the code below.
        value = value == null ? "" : value;

        // Longer values keep their leading characters: "ABCDEF" with length 4 gives "ABCD".
        if (instruction.getLength() < value.length()) {
            return value.substring(0, instruction.getLength()); // Cut a chunk off.
        } else if (instruction.getLength() > value.length()) {
            // Only FixedLengthInstruction carries align and padding. The cast happens only when
            // padding is needed.
            FixedLengthInstruction fli = (FixedLengthInstruction) instruction;

            switch (fli.align) {
                // LEFT pads after the value: "AB" with length 5 and '0' gives "AB000". RIGHT gives
                // "000AB".
                case LEFT:
                    return padd(new StringBuilder(value),
                            instruction.getLength() - value.length(),
                            fli.paddCharacter).toString();
                case RIGHT:
                    return padd(new StringBuilder(),
                            instruction.getLength() - value.length(),
                            fli.paddCharacter).append(value).toString();
                default:
                    throw new IncorrectInstruction(instruction.toString());
            }
        }

        return value;
    }

    private String postRead(Instruction instruction, String value) {
        // Unlike preWrite, this cast always runs.
        FixedLengthInstruction fli = (FixedLengthInstruction) instruction;

        // If whitespace is a padding character then trim everything.
        if (Character.isWhitespace(fli.paddCharacter)) {
            // Whitespace padding trims both ends whatever the align, along with any whitespace of
            // the value itself.
            return value.trim();
        }

        // Only the padding side is stripped. RIGHT "00120" with '0' reads "120". LEFT "12000"
        // reads "12", and a value's own trailing pad characters go with it.
        StringBuilder result = new StringBuilder(value);

        // In case when align is LEFT the padding is trailing - reverse so it comes first.
        if (Align.LEFT.equals(fli.align)) {
            result = result.reverse();
        }

        result = unpadd(result, fli.paddCharacter);

        // Restore the original order of characters.
        if (Align.LEFT.equals(fli.align)) {
            result = result.reverse();
        }

        return result.toString();
    }

    private StringBuilder unpadd(StringBuilder sb, char paddCharacter) {
        while (sb.length() != 0 && sb.charAt(0) == paddCharacter) {
            sb.deleteCharAt(0);
        }

        return sb;
    }

    private StringBuilder padd(StringBuilder sb, int length, char ch) {
        for (int i = 0; i < length; i++) {
            sb.append(ch);
        }

        return sb;
    }

    @Override
    public boolean isEmpty(int length, Instruction instruction) {
        // A zero length never counts as empty.
        if (length == 0) {
            return false;
        }

        try {
            // Reads [base, base + length) with the instruction's padding rules. All padding or all
            // whitespace counts as empty.
            String result = postRead(instruction, input.substring(base, base + length));

            if (result == null || result.length() == 0) {
               return true;
            }

            return false;

        } catch (IndexOutOfBoundsException e) {
            throw new IncorrectInstruction(
                    new StringBuilder()
                            .append("{offset=").append(base)
                            .append(";length=").append(length).append("}")
                            .append(" caused ").append(e.getClass().getSimpleName())
                            .append(" exception").toString());
        }
    }

}
