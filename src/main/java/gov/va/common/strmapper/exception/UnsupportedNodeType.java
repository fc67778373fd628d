package gov.va.common.strmapper.exception;

import gov.va.common.strmapper.ClassUtils;

import java.lang.reflect.Field;

/**
 * Unchecked exception thrown in case type of the field is not supported
 * 
 * 
 */
public class UnsupportedNodeType extends RuntimeException {
	private static final long serialVersionUID = -2179743658699046722L;
	
	/**
	 * 
	 * @param field
	 *            the field with unsupported type
	 */
	public UnsupportedNodeType(Field field) {
		// Names the field through ClassUtils and quotes its declared type as Class.getName returns
		// it.
		super("Field " + ClassUtils.getName(field) + " has unsuported type '" + field.getType().getName() + '\'');
	}
	
	/**
	 * Creates the exception for a type that has no formatter assigned
	 * @param type that cannot be processed
	 */
	public UnsupportedNodeType(Class<?> type)
	{
		// Used when a type itself, not one field, has no formatter.
		super("Class " + type.getName() + " does not have a formatter assigned");
	}
}
