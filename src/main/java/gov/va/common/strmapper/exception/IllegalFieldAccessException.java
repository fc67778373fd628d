package gov.va.common.strmapper.exception;

import gov.va.common.strmapper.ClassUtils;

import java.lang.reflect.Field;

/**
 * Wrap for IllegalAccessException on a field
 * 
 * 
 */
public class IllegalFieldAccessException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * @param field
	 *            the field that could not be accessed
	 * @param cause
	 *            the cause of the problem
	 */
	public IllegalFieldAccessException(Field field, Throwable cause) {
		super(new StringBuilder("Illegal access to ").append(ClassUtils.getName(field)).toString(), cause);
	}
}
