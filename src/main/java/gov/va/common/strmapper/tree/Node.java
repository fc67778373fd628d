package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.processor.Result;

/**
 * <p>
 * The interface for the classes responsible for processing java objects.
 * </p>
 *
 */
public interface Node {
    /**
     * Populates the node representation with the data extracted from the source document.
     *
     * @param navigator
     *            a reference to navigator providing access to source document
     * @param object
     *            the object to populate
     * @return an instance of result class containing the parsed instance or null if parsing failed
     *         for this object
     */
    public Result parse(Navigator navigator, Object object);

    /**
     * Formats the node representation to be placed onto the document.
     *
     * @param navigator
     *            the wrapper for destination document to be generated
     * @param object
     *            the object to format
     */
    public void format(Navigator navigator, Object object);
}
