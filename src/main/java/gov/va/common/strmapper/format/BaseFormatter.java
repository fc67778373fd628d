package gov.va.common.strmapper.format;

import java.text.Format;
import java.text.ParseException;

/**
 * This class is a wrapper around Format that delegates all of the general
 * functionality to it. It is a part of {@link Formatter}
 * hierarchy details.
 */
public class BaseFormatter implements Formatter {
    /**
     * Instance of format to perform format/parse operations.
     */
    protected Format format;


    /**
     * Creates instance of object without a format; subclasses
     * are expected to set it.
     */
    public BaseFormatter() {
    }


    /**
     * Creates instance of object that performs formatting/parsing
     * using given <code>format</code>.
     *
     * @param format An instance to use for formatting/parsing.
     */
    public BaseFormatter(Format format) {
        this.format = format;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(String value) throws ParseException {
        try {
            return value != null && !"".equals(value)
                ? format.parseObject(value)
                : null;
        } catch (ParseException e) {
            throw new ParseException(toString(), e.getErrorOffset());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String format(Object object) {
        return object == null ? null : format.format(object);
    }

    /**
     * Provides details about this instance.
     * @return Details about this instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Formatter[");
        sb.append(getClass().getSimpleName()).append("(");
        sb.append(format.getClass().getSimpleName()).append(")").append("]");
         return sb.toString();
    }
}
