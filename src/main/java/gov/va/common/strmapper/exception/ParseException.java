package gov.va.common.strmapper.exception;

import gov.va.common.strmapper.ClassUtils;
import gov.va.common.strmapper.tree.Assignable;

import java.lang.reflect.Field;

/**
 * Wrap for ParseException
 * 
 * 
 */
public class ParseException extends RuntimeException {
	private static final long serialVersionUID = -685690736411605387L;
	
	/**
	 * 
	 * @param subject
	 *            subject which caused the exception
	 * @param e
	 *            the parse exception that occurred
	 */
	public ParseException(Assignable subject, java.text.ParseException e) {
		super(new StringBuilder("Parsing exception in ").append(subject.toString()).append(" from ").append(e.getMessage()).toString());
	}
	
	/**
	 * 
	 * @param field
	 *            the field being parsed
	 * @param cause
	 *            the cause of the problem
	 */
	public ParseException(Field field, Throwable cause) {
		super(new StringBuilder("Parsing exception in ").append(ClassUtils.getName(field)).toString(), cause);
	}
	
	/**
	 * 
	 * @param cause
	 *            the cause of the problem
	 */
	public ParseException(Throwable cause) {
		super(cause);
	}
}
