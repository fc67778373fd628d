package gov.va.common.strmapper;

/**
 * A marker interface to distinct Enum objects which work as a flyweight
 * wrapper. The object also hold a the value as String that let it retrieve
 * enumeration literal.
 *
 */
public interface Enumeration {
	/**
	 * Returns string representation of the Enum object
	 * 
	 * @return string representation particular enumeration object
	 */
	String getValue();
	
	/**
	 * Return specific enumeration implementation literal that represents value
	 * 
	 * @param value
	 *            string value represented by the object
	 * @return enumeration literal
	 */
	Enum<?> getLiteral(String value);
}
