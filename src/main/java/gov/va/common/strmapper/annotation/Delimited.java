package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define that the document is structured in specific format
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface Delimited {
	/**
	 * The delimiting string
	 * @return delimiting string
	 */
	String delimiter();
}
