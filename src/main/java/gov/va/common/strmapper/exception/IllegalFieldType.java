package gov.va.common.strmapper.exception;

import gov.va.common.strmapper.ClassUtils;

import java.lang.reflect.Field;

/**
 * Exception thrown in case certain type is not applicable to it
 *
 *
 */
public class IllegalFieldType extends RuntimeException {
	private static final long serialVersionUID = 3712312705495067813L;
	
	public IllegalFieldType(Field field, String message) {
		super(ClassUtils.getName(field) + " has invalid type. " + message);
	}
}
