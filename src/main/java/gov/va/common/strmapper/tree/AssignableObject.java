package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.ClassUtils;

/**
 * <p>
 * The class providing an interface allowing to access the values of a class field.
 * </p>
 *
 */
class AssignableObject implements Assignable {
    private Class<?> type;

    /**
     * Creates the accessor for the specified type.
     *
     * @param type
     *            the accessed object type
     */
    protected AssignableObject(Class<?> type) {
        this.type = type;
    }

    public Object get(Object object) {
        return object;
    }

    public Object getInstance() {
        return ClassUtils.getInstance(type);
    }

    public void set(Object object, Object value) {
    }

    public Class<?> getType() {
        return type;
    }
}
