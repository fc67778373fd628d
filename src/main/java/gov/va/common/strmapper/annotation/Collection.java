package gov.va.common.strmapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;

/**
 * Allows to parse collection-type fields with given size and implementation.
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Collection {
	/**
	 * Set class of the particular collection implementation.
	 * 
	 * @return the implementation The class of the collection implementation. It
	 *         must implement {@code java.util.Collection} interface.
	 */
	Class<? extends java.util.Collection> implementation() default ArrayList.class;
	
	/**
	 * Definition of the parameter for the collection.
	 * @return capacity
	 */
	int capacity();
	
	/**
	 * Definition of the flag decides whether empty item(s) of a collection should be processed.
	 * @return processEmpty
	 */
	boolean processEmpty() default false;
}
