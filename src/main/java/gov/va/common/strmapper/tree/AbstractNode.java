package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.code.Handler;
import gov.va.common.strmapper.code.ProcessorInstruction;
import gov.va.common.strmapper.navigator.Instruction;

/**
 * <p>
 * The abstract implementation of the tree node.
 * </p>
 *
 */
abstract class AbstractNode implements Node {
    /* The reference to the instruction object describing navigation through the source document */
    private Instruction instruction;

    /* The reference to the handler used to process handler call */
    private Handler handler;

    /* The reference to the subjects represented with the current node */
    private Assignable subject;

    /**
     * Creates an abstract node with no parameters set.
     */
    protected AbstractNode() {
    }

    /**
     * Creates the node with the subject.
     *
     * @param subject
     *            The reference to the object in user defined class to access
     */
    protected AbstractNode(Assignable subject) {
        this.subject = subject;
    }

    /**
     * Handles the object.
     *
     * @param object
     *            the object to handle
     * @return the result of object processing
     */
    protected ProcessorInstruction handle(Object object) {
        return handler == null ? ProcessorInstruction.CONTINUE : handler.process(object);
    }

    /**
     * Gets the instruction on how to navigate source document.
     *
     * @return the instruction on how to navigate
     */
    protected Instruction getInstruction() {
        return instruction;
    }

    /**
     * Sets the instruction on how to navigate source document.
     *
     * @param instruction
     *            the instruction on how to navigate
     */
    protected void setInstruction(Instruction instruction) {
        this.instruction = instruction;
    }

    /**
     * Sets the reference to the handler.
     *
     * @param handler
     *            the handler to set
     */
    protected void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Gets the reference to the handler.
     *
     * @return the handler
     */
    protected Handler getHandler() {
        return handler;
    }

    /**
     * Sets the reference to the subject.
     *
     * @param subject
     *            the reference to the subject
     */
    protected void setSubject(Assignable subject) {
        this.subject = subject;
    }

    /**
     * Gets the reference to the subject.
     *
     * @return the reference to the subject
     */
    protected Assignable getSubject() {
        return subject;
    }
}
