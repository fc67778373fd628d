package gov.va.common.strmapper.navigator;

/**
 * Instruction that holds the offset and the length of a piece of data.
 */
class GeneralInstruction implements Instruction {
    private final int offset;

    private final int length;

    GeneralInstruction(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("{offset=").append(offset)
                .append(";length=").append(length).append("}").toString();
    }
}
