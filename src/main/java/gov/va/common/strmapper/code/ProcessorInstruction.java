package gov.va.common.strmapper.code;

/**
 * Contract dealing how the return processing should be taken
 * 
 * 
 */
public enum ProcessorInstruction {
	STOP, CONTINUE;
	
	/**
	 * Returns {@code true} if this instruction equals to STOP
	 * 
	 * @return {@code true} if the processing stop is required, {@code false}
	 *         otherwise.
	 */
	public boolean isStop() {
		return this.equals(STOP);
	}
}
