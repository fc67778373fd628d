package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.code.ProcessorInstruction;
import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.processor.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The class representing a java object within the node tree.
 * </p>
 *
 */
class TypeNode extends AbstractNode implements Node {
    private List<Node> nodes = new ArrayList<Node>(10);

    /**
     * Creates a node with a reference to the java object.
     *
     * @param subject
     *            the java object field subject of this node
     */
    protected TypeNode(Assignable subject) {
        super(subject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void format(Navigator navigator, Object object) {
        /* Set the position of the writer to the beginning of the field allocated for this object */
        navigator.set(getInstruction());

        /* Get the object */
        Object value = getSubject().get(object);

        /* Format all sub-nodes */
        for (Node node : nodes) {
            node.format(navigator, value);
        }

        /* Return to the previous position */
        navigator.prev();
    }

    @Override
    public Result parse(Navigator navigator, Object object) {
        /* Set the navigator to the beginning of the field allocated for this object */
        navigator.set(getInstruction());
        ProcessorInstruction instruction = ProcessorInstruction.CONTINUE;

        Object value = null;

        /* If the field is empty, don't initialize the target parsed type */
        if (!navigator.isEmpty(getInstruction().getLength(), getInstruction())) {
            /* Create the object instance */
            value = getSubject().getInstance();

            /* Parse each node */
            int i = 0;

            while (i < nodes.size() && ProcessorInstruction.CONTINUE.equals(instruction)) {
                /* Static content is only written, its text is passed over */
                if (!(nodes.get(i) instanceof StaticNode)) {
                    instruction = nodes.get(i).parse(navigator, value).getInstruction();
                }
                i++;
            }

            /* Put the resulting object into its holder */
            getSubject().set(object, value);
        }

        /* Return to the previous position */
        navigator.prev();

        /*
         * Return the result of the instruction parsing, as the next handler needs to know only what
         * the nearest upper handler decided to do
         */
        return instruction.isStop() ? new Result(value, instruction) : new Result(value, handle(value));
    }

    /**
     * Adds sub-node as a field of this java object.
     *
     * @param node
     *            the node to add
     */
    protected void addNode(Node node) {
        nodes.add(node);
    }
}
