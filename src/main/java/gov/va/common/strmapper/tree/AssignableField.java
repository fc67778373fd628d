package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.ClassUtils;

import java.lang.reflect.Field;

/**
 * <p>
 * The class providing an interface allowing to access the values of a class field.
 * </p>
 *
 */
class AssignableField implements Assignable {
    private Field field;
    private Class<?> implementationType;

    /**
     * Creates the accessor for the specified class field.
     *
     * @param field
     *            the class field
     */
    protected AssignableField(Field field) {
        field.setAccessible(true);
        this.field = field;
    }

    /**
     * Creates the accessor for the specified class field.
     *
     * @param field
     *            the class field
     * @param implementationType
     *            the requested implementation of the specified field type
     */
    protected AssignableField(Field field, Class<?> implementationType) {
        this(field);
        this.implementationType = implementationType;
    }

    public Object get(Object object) {
        return ClassUtils.get(field, object);
    }

    public void set(Object object, Object value) {
        ClassUtils.set(field, object, value);
    }

    public Object getInstance() {
        return ClassUtils.getInstance(implementationType == null
                ? field.getType()
                : implementationType);
    }

    public Class<?> getType() {
        return field.getType();
    }

    @Override
    public String toString() {
        return ClassUtils.getName(field);
    }
}
