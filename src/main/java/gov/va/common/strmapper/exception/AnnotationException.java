/*
 * Unchecked exception whose message is stored both by the superclass and in a subclass-visible
 * field.
 */
package gov.va.common.strmapper.exception;

public class AnnotationException extends RuntimeException {
	private static final long serialVersionUID = -4255541837191773876L;
	
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	protected String message;
	
	public AnnotationException() {
	}
	
	public AnnotationException(String message) {
		super(message);
		this.message = message;
	}
}
