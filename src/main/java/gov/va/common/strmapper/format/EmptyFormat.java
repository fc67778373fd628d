package gov.va.common.strmapper.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * This class implements {@link Format} interface to pass text
 * through unchanged both ways; it serves {@link String} fields.
 */
public class EmptyFormat extends Format {

    /**
     * Version identifier for serialization.
     */
    private static final long serialVersionUID = 1870341629585231765L;

    /**
     * {@inheritDoc}
     */
    @Override
    public StringBuffer format(Object object, StringBuffer toAppendTo,
            FieldPosition pos) {
        return object == null ? toAppendTo : toAppendTo.append(object);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        pos.setIndex(source == null || source.length() == 0 ? -1 : source.length());
        return source;
    }
}
