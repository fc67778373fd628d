/*
 * Reports, as an unchecked exception, that a class could not be instantiated; the constructors
 * that take a Class build the message from the "Cannot instantiate " prefix and the class name.
 */
package gov.va.common.strmapper.exception;

/**
 * Exception indicating a failure to instantiate a class, typically due to a
 * missing or inaccessible default constructor.
 * 
 * 
 */
public class ClassInstantiationException extends RuntimeException {
	private static final long serialVersionUID = 2056725287913199964L;
	private static String msg = "Cannot instantiate ";
	
	public ClassInstantiationException(String message) {
		super(message);
	}
	
	public ClassInstantiationException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ClassInstantiationException(Throwable cause) {
		super(cause);
	}
	
	public ClassInstantiationException(Class<?> type, Throwable cause) {
		super(new StringBuilder(msg).append(type.getName()).toString(), cause);
	}
	
	public ClassInstantiationException(Class<?> type, String message) {
		// The extra message follows the class name after a period, e.g. java.util.List with "no
		// default constructor" gives "Cannot instantiate java.util.List. no default constructor".
		super(new StringBuilder(msg).append(type.getName()).append(". ").append(message).toString());
	}
}
