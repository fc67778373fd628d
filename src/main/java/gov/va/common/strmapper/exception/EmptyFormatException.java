package gov.va.common.strmapper.exception;

/**
 * Exception is thrown if the format string is empty
 * 
 * 
 */
public class EmptyFormatException extends RuntimeException {
	private static final long serialVersionUID = 2164133611545800646L;
	
	public EmptyFormatException() {
		super("Formatting string cannot be empty");
	}
}
