package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines whether the fields of the super class are processed along with the current type fields
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface ProcessSuper {
	/**
	 * Process fields of the super target. default is {@code true}
	 *
	 * @return process super
	 */
	boolean value() default true;
}
