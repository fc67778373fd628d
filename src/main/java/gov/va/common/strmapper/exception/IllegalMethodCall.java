package gov.va.common.strmapper.exception;

/**
 * Indicates some invalid method execution that is expected by contract to be never done.
 * This either indicates error in processor itself or unexpected invocation. The exception cannot
 * indicate errors with concrete processed document or expressions.
 * 
 * 
 */
public class IllegalMethodCall extends RuntimeException {
	private static final long serialVersionUID = 6108037559826020730L;
	
	public IllegalMethodCall() {
	}
	
	public IllegalMethodCall(String message) {
		super(message);
	}
}
