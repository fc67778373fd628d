package gov.va.common.strmapper.tree;

/**
 * <p>
 * The interface for the classes providing access to the fields of Java objects.
 * </p>
 *
 */
public interface Assignable {
    /**
     * Gets the content of the property.
     *
     * @param object
     *            the object to get the property
     * @return the property value
     */
    public Object get(Object object);

    /**
     * Sets the content of the associated object property.
     *
     * @param object
     *            the object on which the property is set
     * @param value
     *            the property value to be set
     */
    public void set(Object object, Object value);

    /**
     * Gets the instance of the property object. This is needed to initialize the fields with object
     * data so that it can be loaded later during data parsing.
     *
     * @return the instance of the property object
     */
    public Object getInstance();

    /**
     * Gets the type of the managed property.
     *
     * @return type of the managed property
     */
    public Class<?> getType();
}
