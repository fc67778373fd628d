package gov.va.common.strmapper.processor;

import gov.va.common.strmapper.cache.Cache;
import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.navigator.NavigatorFactory;
import gov.va.common.strmapper.tree.Node;
import gov.va.common.strmapper.tree.TreeBuilder;

/**
 * <p>
 * The class that's responsible for parsing and formatting user classes based on the information
 * provided in the user classes definition.
 * </p>
 *
 */
public final class Processor {
    /* The cache to load user meta-information in a form of a node tree */
    private Cache cache;

    /**
     * Creates the instance of the processor.
     *
     * @param cache
     *            a reference to the cache used to load user meta-information
     */
    public Processor(Cache cache) {
        this.cache = cache;
    }

    /**
     * Generates a string containing the fields of user class based on actual values of the fields.
     *
     * @param object
     *            an instance of user class to be converted to a string
     * @return a string containing the result of the conversion
     */
    public String format(Object object) {
        Navigator navigator = NavigatorFactory.getNavigator(object.getClass());

        Node type = getMetaInformationTree(object.getClass());
        type.format(navigator, object);

        return navigator.toString();
    }

    /**
     * Parses the input string and fills the fields of the class instance provided by the calling
     * method.
     *
     * @param template
     *            the class of the user class to instantiate
     * @param input
     *            a string containing the text to parse
     * @return an instance of user defined class filled with the parsing results
     */
    @SuppressWarnings("unchecked")
    public <T> T parse(Class<T> template, String input) {
        Navigator navigator = NavigatorFactory.getNavigator(template, input);

        Node type = getMetaInformationTree(template);
        Result value = type.parse(navigator, null);

        return (T) value.getObject();
    }

    /**
     * Sets the cache used to store information extracted from user classes.
     *
     * @param cache
     *            the reference to the cache to set
     */
    public void setCache(Cache cache) {
        this.cache = cache;
    }

    /**
     * Gets a node tree representing structure and parsing/formatting information for the
     * corresponding user defined class passed to this method.
     *
     * @param clazz
     *            a user defined class to process
     * @return a node tree representing structure and parsing/formatting information for the
     *         corresponding user class
     */
    public Node getMetaInformationTree(Class<?> clazz) {
        /* Look for the meta information in the cache */
        Node root = cache.get(clazz);

        /* If no information available, build the tree and put it into the cache */
        if (root == null) {
            root = new TreeBuilder().build(clazz);
            synchronized (cache) {
                cache.put(clazz, root);
            }
        }

        return root;
    }
}
