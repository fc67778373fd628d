package gov.va.common.strmapper.exception;

import java.lang.annotation.Annotation;

/**
 * Exception thrown if the marshaller does not support certain Annotation.
 * Annotation cannot be processed as well as any sub-nodes.
 * 
 * 
 */
public class UnsupportedAnnotation extends RuntimeException {
	private static final long serialVersionUID = 6562387095908751658L;
	
	public UnsupportedAnnotation(Annotation annotation) {
		// The message uses the fully qualified annotation type name; a null annotation throws
		// NullPointerException here.
		super(new StringBuilder("The processor does not support @").append(annotation.annotationType().getName()).append(" annotation").toString());
	}
}
