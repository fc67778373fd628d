package gov.va.common.strmapper.code;

/**
 * Code paired with a descriptive message.
 *
 */
public interface Code {
	String getCode();
	String getMessage();
}
