package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define that the source document is fixed formatted file
 *
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface Fixed {
	/**
	 * Define default processing of the document field
	 * @return processing settings
	 */
	Processing value() default @Processing;
}
