package gov.va.common.strmapper.navigator;

/**
 * This class is a paper rolling mechanism.
 * Individual {@link gov.va.common.strmapper.tree.Node} should use this class to set/get their data
 * to/from the text of the {@link gov.va.common.strmapper.processor.Processor}. It provides instruments to
 * handle the node's own data translation including collections.
 */
public interface Navigator {

    /**
     * Writes to the mapper's text using rules associated with the node,
     * starting from its current position of current offset.
     *
     * @param instruction An instance containing information about offset and length.
     * @param value
     *            The actual text to be written, this to be verified by the formatter.
     */
    void write(Instruction instruction, String value);

    /**
     * Reads the mapper's text using rules associated with the node,
     * starting from its current position.
     *
     * @param instruction An instance containing information about offset and length.
     */
    String read(Instruction instruction);

    /**
     * Performs operations necessary to set a new base offset.
     *
     * @param instruction An instance containing information about offset and length.
     * @return {@link Navigator} The object that is responsible for writing/reading procedures.
     */
    Navigator set(Instruction instruction);


    /**
     * Returns a navigator for the previous (parent) instruction.
     *
     * @return {@link Navigator} The object that is responsible for writing/reading procedures.
     */
    Navigator prev();

    /**
     * Returns a navigator for the next (sibling) instruction.
     *
     * @param instruction An instance containing information about offset and length.
     * @return {@link Navigator} The object that is responsible for writing/reading procedures.
     */
    Navigator next(Instruction instruction);

    /**
     * Determines if data that resides within range is empty.
     *
     * @param length The length of the data.
     * @param instruction A custom instruction to point how to read the data.
     * @return <code>True</code> if it is empty (this includes whitespace);
     * <code>False</code> otherwise.
     */
    boolean isEmpty(int length, Instruction instruction);
}
