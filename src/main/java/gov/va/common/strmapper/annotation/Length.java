package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Extracts particular length of the data and assigns it as a field to the target object
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Length {
	/**
	 * Set the length of the data can be processed including the length
	 * ( meta data ) added by the assigned field
	 * @return the length
	 */
	int value();
}
