package gov.va.common.strmapper.format;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * This class is a {@link Formatter} that operates on numbers.
 * The type of an object passed at the construction specifies
 * the way the text value should be represented (as long, double,
 * BigDecimal etc.) when <code>parse</code> method called.
 */
public class NumberFormatter extends BaseFormatter {
    /**
     * Storage for class that should be used for node typing.
     */
    private Class<?> type;

    /**
     * Constructor.
     * @param format
     *            The format used for numeric conversions.
     * @param type
     *            The type of class that this formatter will operate on.
     * @see DecimalFormat#DecimalFormat()
     * @see DecimalFormat#DecimalFormat(String)
     */
    public NumberFormatter(String format, Class<?> type) {
        // A null pattern uses the default-locale DecimalFormat pattern.
        this.format = format == null ? new DecimalFormat() : new DecimalFormat(format);
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(String value) throws ParseException {
        // Null or empty text yields null, even for primitive target types.
        if (value == null || value.length() == 0) {
            return null;
        }

        // DecimalFormat gives a Long for whole values that fit in long and a Double otherwise.
        Number result = (Number) super.parse(value);

        if (result == null) {
            return null;
        }

        // The following code is required for consistency.
        // After parsing the type might differ from the instrinsic.
        // Say, string "123" gives back an instance of Long.
        // So, using the method underneath will solve this problem
        // and type will be delivered in properly.

        if (type.equals(Byte.class) || type.equals(Byte.TYPE)) {
            // Narrowing is silent: "300" for byte gives 44 and "1.9" for int gives 1.
            return result.byteValue();
        } else if (type.equals(Integer.class) || type.equals(Integer.TYPE)) {
            return result.intValue();
        } else if (type.equals(Long.class) || type.equals(Long.TYPE)) {
            return result.longValue();
        } else if (type.equals(Double.class) || type.equals(Double.TYPE)) {
            return result.doubleValue();
        } else if (type.equals(Short.class) || type.equals(Short.TYPE)) {
            return result.shortValue();
        } else if (type.equals(Float.class) || type.equals(Float.TYPE)) {
            return result.floatValue();
        } else if (type.equals(BigDecimal.class)) {
            // This is a tricky one. When parse method is called then
            // if number doesn't have decimal part then a Long is given back.
            // Otherwise, if it has then is is a Double that is returnd by.
            if (Double.class.isAssignableFrom(result.getClass())) {
                // BigDecimal.valueOf goes through Double.toString, so "0.1" becomes 0.1 and not
                // the full binary expansion.
                return BigDecimal.valueOf(result.doubleValue());
            } else if (Long.class.isAssignableFrom(result.getClass())) {
                return new BigDecimal(result.longValue());
            }
        }

        // Types not listed, and BigDecimal with a result that is neither Double nor Long, get the
        // parsed Number unchanged.
        return result;
    }
}
