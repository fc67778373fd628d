package gov.va.common.strmapper.format;

import gov.va.common.strmapper.exception.ClassInstantiationException;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * This class implements {@link Format} interface to perform format
 * operations on logical values.
 */
public class BooleanFormat extends Format {

    /**
     * Version identifier for serialization.
     */
    private static final long serialVersionUID = -8454605283769222548L;

    /**
     * Delimiter used to split the <code>format</code>.
     */
    protected static final String DELIMITER_REGEX = "\\|";

    /**
     * Character sequence that corresponds to true logical value.
     */
    protected String TRUE;

    /**
     * Character sequence that corresponds to false logical value.
     */
    protected String FALSE;

    /**
     * Constructor for boolean format.
     * @param format Format to be used. It must consist of only two
     * elements. The delimiter is {@value #DELIMITER_REGEX}.
     */
    public BooleanFormat(String format) {
        // A null format is rejected here, before split would fail on it.
        if (format == null) {
            throw new ClassInstantiationException(BooleanFormat.class,
                "Format parameter must be provided.");
        }

        // Splits on a literal '|': "Y|N" gives TRUE "Y" and FALSE "N". Trailing empty parts are
        // dropped, so "Y|" yields one token and is rejected below.
        String[] tokens = format.split(DELIMITER_REGEX);

        if (tokens.length != 2) {
            throw new ClassInstantiationException(BooleanFormat.class,
                "Boolean format must consist of two values. Provided: " + format);
        }

        TRUE = tokens[0];
        FALSE = tokens[1];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StringBuffer format(Object object, StringBuffer toAppendTo,
            FieldPosition pos) {
        // A null value appends nothing.
        if (object == null) {
            return toAppendTo;
        }

        return ((Boolean) object).booleanValue()
                ? toAppendTo.append(TRUE) : toAppendTo.append(FALSE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        // Only the whole source is matched, so the index is set to the token's length.
        if (TRUE.equals(source)) {
            pos.setIndex(TRUE.length());
            return true;

        } else if (FALSE.equals(source)) {
            pos.setIndex(FALSE.length());
            return false;
       }

        // Returns null when nothing matches. An index left at 0 makes Format.parseObject(String)
        // throw ParseException.
        pos.setIndex(source == null || source.length() == 0 ? -1 : 0);
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        BooleanFormat bf = (BooleanFormat) super.clone();
        bf.FALSE = FALSE;
        bf.TRUE = TRUE;
        return bf;
    }
}
