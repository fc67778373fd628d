package gov.va.common.strmapper;

/**
 *  Interface defines Element which could be used within fixed data. Element is the object which essentially  represents structure that
 *  occupies same space but could be attracted to the data content.
 *  So Element has no size at all but defines how the data in data string are interpreted.
 *
 */
public interface Element {
	/**
	 * Returns true if the object is not initialized with data.
	 * 
	 * @return true if the element is not initialized with any data, false otherwise.
	 */
	boolean isEmpty();
}
