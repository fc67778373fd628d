/*
 * Unchecked exception whose only content is the message passed to its single constructor.
 */
package gov.va.common.strmapper.exception;

public class UnsupportedFieldTypeException extends RuntimeException {
	public UnsupportedFieldTypeException(String message) {
		super(message);
	}
}
