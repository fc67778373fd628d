package gov.va.common.strmapper.exception;

/**
 * The exception is thrown to indicate that invalid data has be passed to the constructor
 * of the node. 
 * This either indicates error in processor itself or unexpected invocation. The exception cannot
 * indicate errors with concrete processed document or expressions.
 *
 * Usage for verifying if pointer to node is valid.
 *
 * 
 */
public class IncorrectInstruction extends RuntimeException {
	private static final long serialVersionUID = 9069184917132831675L;
	
	public IncorrectInstruction(String message) {
		super(message);
	}
}
