package gov.va.common.strmapper.format;

import java.text.ParseException;

/**
 * This interface provides a framework for formatting of objects
 * associated with nodes.
 */
public interface Formatter {
    /**
     * Converts text to an object according to a format associated with formatter.
     * @param value
     *            Text to be converted to an object.
     * @return An object produced by a formatter.
     * @throws ParseException
     *             When an error occurred during conversion.
     */
    Object parse(String value) throws ParseException;

    /**
     * Converts an object to text according to a format associated with formatter.
     * @param object
     *            Object to be converted to a text.
     * @return A text produced by a formatter.
     */
    String format(Object object);
}
