package gov.va.common.strmapper.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Alignment and padding settings of the field
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Processing {
	/**
	 * Define alignment of the field
	 * @return alignment assigned
	 */
	Align align() default Align.LEFT;
	
	/**
	 * Define padd character of the field
	 * @return padd character assigned
	 */
	char paddCharacter() default ' ';
}
