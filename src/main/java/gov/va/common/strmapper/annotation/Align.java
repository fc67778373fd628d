package gov.va.common.strmapper.annotation;

/**
 * Processing alignment of the fields (for narrowing data)
 * 
 * 
 */
public enum Align {
	LEFT, RIGHT
}
