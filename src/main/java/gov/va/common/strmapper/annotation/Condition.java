package gov.va.common.strmapper.annotation;

import gov.va.common.strmapper.code.Handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Process the field in case the condition is met
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Condition {
	/**
	 * Set the handler that determine whether processing of the field make sense
	 *
	 * @return the handler
	 */
	Class<? extends Handler> value();
}
