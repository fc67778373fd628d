package gov.va.common.strmapper.annotation;

import gov.va.common.strmapper.format.Formatter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use define custom format of the field
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD } )
public @interface CustomFormat {
	/**
	 * Set the formatter that processes the field
	 * @return formatter class used to process the field
	 */
	Class<? extends Formatter> formatter();
}
