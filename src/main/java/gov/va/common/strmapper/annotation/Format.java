package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Set format of the primitive/enum field
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Format 
{
	/**
	 * Set the format
	 * for numbers it is 0-9 & #
	 * for Dates you could use combination of 'dmyhs' letters to define order and spelling
	 * @return format
	 */
	String value();
}
