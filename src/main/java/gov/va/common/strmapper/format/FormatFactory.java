package gov.va.common.strmapper.format;

import gov.va.common.strmapper.annotation.CustomFormat;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.exception.ClassInstantiationException;
import gov.va.common.strmapper.exception.EmptyFormatException;
import gov.va.common.strmapper.exception.UnsupportedNodeType;

import java.lang.reflect.InvocationTargetException;
import java.sql.Date;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class is a factory that returns an instance of an object that
 * implements {@link Formatter} interface.
 */
public class FormatFactory {
    /**
     * Types to treat them as numbers.
     */
    private static final Set<Class<?>> NUMERIC_TYPES = new HashSet<Class<?>>(
            Arrays.asList(int.class, long.class, byte.class, double.class,
                    float.class, short.class));

    /**
     * Returns instance of an object that meets the following criteria:
     *
     * <li>implements {@link Formatter} interface;
     * <li>usually is a type based on {@link gov.va.common.strmapper.format.BaseFormatter};
     * <li>is mapped to a type of an object which node will be formatted
     *     based on that instance.
     *
     * @param type
     *            The type of instance the object returned from this method
     *            will handle (and mapped to it).
     * @param fmt
     *            {@link Format} object that customizes the behavior of the
     *            formatter.
     * @param cfmt
     *            {@link CustomFormat} object that customizes the behavior of the
     *            formatter.
     * @return An object that implements {@link Formatter} interface.
     * @throws ClassInstantiationException
     *             Thrown when in case of {@link IllegalAccessException} or
     *             {@link InstantiationException} objects related to them.
     * @throws UnsupportedNodeType
     *             Thrown when the requested type is not supported by the factory.
     * @throws NullPointerException
     *             Thrown when Class instance is null.
     */
    public static Formatter get(Class<?> type, Format fmt, CustomFormat cfmt) {
        // The Format annotation supplies the pattern text; it is null when the annotation is
        // absent.
        String format = fmt != null ? fmt.value() : null;

        // A CustomFormat takes precedence, and the node type plays no part in choosing the
        // formatter.
        if (cfmt != null) {
            Class<? extends Formatter> fmtClass = cfmt.formatter();
            Formatter formatter = null;

            try {
                // With a pattern, the formatter class needs a public String constructor; without
                // one, NoSuchMethodException is wrapped below.
                if (format != null) {
                    // Take an instance using constructor with format parameter.
                    formatter = fmtClass.getConstructor(String.class).newInstance(format);

                } else {
                    // Take an instance using default constructor.
                    formatter = fmtClass.newInstance();
                }

                return formatter;

            } catch (IllegalAccessException e) {
                 // Every reflective failure is rethrown as ClassInstantiationException naming the
                 // formatter class.
                 throw new ClassInstantiationException(fmtClass, e);
            } catch (InstantiationException e) {
                throw new ClassInstantiationException(fmtClass, e);
            } catch (IllegalArgumentException e) {
                throw new ClassInstantiationException(fmtClass, e);
            } catch (InvocationTargetException e) {
                throw new ClassInstantiationException(fmtClass, e);
            } catch (NoSuchMethodException e) {
                throw new ClassInstantiationException(fmtClass, e);
            }
        }

        // With no custom formatter, the choice depends only on the type.
        return get(type, format);
    }

    /**
     * Determines if <code>type</code> is formattable by
     * the means provided by {@link FormatFactory}.
     *
     * @param type The type to analyze.
     * @return <code>True</code> if formattable; <code>False</code> otherwise.
     */
    public static boolean isFormattable(Class<?> type) {
       // Probes with an empty pattern. Only UnsupportedNodeType means the type is unsupported. A
       // formatter that rejects "" still exists for the type: BooleanFormat("") splits into one
       // token and throws ClassInstantiationException, yet boolean counts as formattable.
       try {
           get(type, "");

           return true;

       } catch (UnsupportedNodeType nte) {
           return false;
       } catch (EmptyFormatException e) {
          return true;
       } catch (ClassInstantiationException e) {
           return true;
       }
    }

    /**
     * A private method that performs actual operation of constructing
     * a {@link Formatter} instance for the specified format and type.
     *
     * @param type the type
     * @param format the format
     * @return An instance of {@link Formatter} object.
     */
    private static Formatter get(Class<?> type, String format) {
        // Order matters: java.sql.Date extends java.util.Date, so it must be tested first or it
        // would get DateFormatter. String ignores the pattern.
        if (String.class.equals(type)) {
            return new BaseFormatter(new EmptyFormat());

        } else if (Date.class.isAssignableFrom(type)) {
            return new SqlDateFormatter(format);

        } else if (java.util.Date.class.isAssignableFrom(type)) {
            return new DateFormatter(format);

        } else if (Calendar.class.isAssignableFrom(type)) {
            return new CalendarFormatter(format);

        } else if (NUMERIC_TYPES.contains(type) || Number.class.isAssignableFrom(type)) {
            return new NumberFormatter(format, type);

        } else if (boolean.class.equals(type) || Boolean.class.isAssignableFrom(type)) {
            // BooleanFormat throws on a null pattern, so boolean nodes need a Format annotation.
            return new BaseFormatter(new BooleanFormat(format));

        } else {
            // Enums ignore the pattern.
            if (type.isEnum()) {
                return new BaseFormatter(new EnumerationFormat(type));
            }

            // Only a type declared exactly as XMLGregorianCalendar matches; a subclass type
            // throws.
            if (XMLGregorianCalendar.class.equals(type)) {
                return new XmlCalendarFormatter(format);
            }

            throw new UnsupportedNodeType(type);
        }
    }

}
