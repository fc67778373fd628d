package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Shift size of data defined by the field ahead with particular number
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD})
public @interface Offset {
	/**
	 * Set offset 0==none
	 *
	 * @return offset particular field
	 */
	int value();
}
