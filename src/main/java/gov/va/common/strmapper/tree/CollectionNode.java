package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.code.ProcessorInstruction;
import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.processor.Result;

import java.util.Collection;
import java.util.Iterator;

/**
 * <p>
 * The class representing a list or a set of objects.
 * </p>
 *
 */
class CollectionNode extends AbstractNode implements Node {
    private int capacity = 0;
    private AbstractNode node;
    private boolean processEmpty;

    /**
     * Creates the collection node for a java collection.
     *
     * @param subject
     *            the java object subject of this node
     * @param capacity
     *            the maximum allowable number of entries within the collection
     * @param processEmpty
     *            the flag to determine if null or empty string should be counted as a correct value
     */
    public CollectionNode(Assignable subject, int capacity, boolean processEmpty) {
        super(subject);
        this.processEmpty = processEmpty;
        this.capacity = capacity;
    }

    /**
     * Sets the node processor for the entries within the collection.
     *
     * @param node
     *            the node to process the instances within the collection
     */
    protected void setNode(AbstractNode node) {
        this.node = node;
    }

    @Override
    public void format(Navigator navigator, Object object) {
        Collection<?> collection = (Collection<?>) getSubject().get(object);
        navigator.set(getInstruction());

        int i;

        if (collection == null) {
            for (i = 0; i < capacity; i++) {
                node.format(navigator, null);
                navigator.next(node.getInstruction());
            }

        }
        else {
            Iterator<?> iterator = collection.iterator();

            if (collection.size() > capacity) {
                /* Only the first entries that fit into the capacity are written */
                for (i = 0; i < capacity; i++) {
                    node.format(navigator, iterator.next());
                    navigator.next(node.getInstruction());
                }

            }
            else {
                for (i = 0; iterator.hasNext() && i < capacity; i++) {
                    node.format(navigator, iterator.next());
                    navigator.next(node.getInstruction());
                }

                for (; i < capacity; i++) {
                    node.format(navigator, null);
                    navigator.next(node.getInstruction());
                }
            }
        }

        navigator.prev();
    }

    @Override
    public Result parse(Navigator navigator, Object object) {
        Collection<Object> result = null;
        navigator.set(getInstruction());

        if (!navigator.isEmpty(node.getInstruction().getLength() * capacity, node.getInstruction())) {
            @SuppressWarnings("unchecked")
            Collection<Object> collection = (Collection<Object>) getSubject().getInstance();

            for (int i = 0; i < capacity; i++) {
                Result value = node.parse(navigator, null);

                /* Only add object to the resulting collection if it makes sense */
                if (value.getObject() != null || processEmpty) {
                    collection.add(value.getObject());
                }

                navigator.next(node.getInstruction());
            }

            getSubject().set(object, collection);
            result = collection;
        }

        navigator.prev();
        return new Result(result, ProcessorInstruction.CONTINUE);
    }
}
