package gov.va.common.strmapper.processor;

import gov.va.common.strmapper.code.ProcessorInstruction;

/**
 * <p>
 * The class to package a handler call result with the translation result.
 * </p>
 *
 */
public final class Result {
    /* Result of data translation */
    private Object object;

    /* The instruction resulting from handler or formatter call */
    private ProcessorInstruction instruction;

    /**
     * Creates an instance of the result object with the provided parsed data. It also sets the default
     * instruction on event to continue processing the current node.
     *
     * @param object
     *            the parsed data
     */
    public Result(Object object) {
        this.object = object;
        instruction = ProcessorInstruction.CONTINUE;
    }

    /**
     * Creates an instance of the result object with no provided data. It also sets the default
     * instruction on event to continue processing the current node.
     */
    public Result() {
        object = null;
        instruction = ProcessorInstruction.CONTINUE;
    }

    /**
     * Creates the instance of the result object with the parsed data and an instruction on what to
     * do next.
     *
     * @param object
     *            the parsed data
     * @param instruction
     *            the instruction on what to do next
     */
    public Result(Object object, ProcessorInstruction instruction) {
        this.object = object;
        this.instruction = instruction;
    }

    /**
     * Gets the parsed data.
     *
     * @return the parsed data
     */
    public Object getObject() {
        return object;
    }

    /**
     * Sets the parsed data.
     *
     * @param object
     *            the parsed data to set
     */
    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Gets the instruction on what to do.
     *
     * @return the instruction to return
     */
    public ProcessorInstruction getInstruction() {
        return instruction;
    }

    /**
     * Sets the instruction on what to do next.
     *
     * @param instruction
     *            the instruction to return
     */
    public void setInstruction(ProcessorInstruction instruction) {
        this.instruction = instruction;
    }
}
