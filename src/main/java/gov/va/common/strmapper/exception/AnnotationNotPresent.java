package gov.va.common.strmapper.exception;

/**
 * Unchecked exception thrown in case certain Annotation has not defined which
 * is expected
 * 
 * 
 */
public class AnnotationNotPresent extends AnnotationException {
	private static final long serialVersionUID = -2951226340848882693L;
	
	public AnnotationNotPresent(String message) {
		super(message);
	}
}
