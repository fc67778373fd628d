package gov.va.common.strmapper.code;

/**
 * Interface that defines verification of @Condition. Class can determine
 * whether the field should be processed or not.
 * 
 * 
 */
public interface Handler {
	/**
	 * Returns instruction on how the processing continues.
	 * {@code ProcessorInstruction#CONTINUE} indicates normal processing of the
	 * field.
	 * {@code ProcessorInstruction#STOP} indicates stop all processing of the
	 * object.
	 * 
	 * @param message
	 *            the snippet of the data pointed by length provided in
	 *            the @Length annotation.
	 * @return clue to decide what to do next
	 */
	ProcessorInstruction process(Object message);
}
