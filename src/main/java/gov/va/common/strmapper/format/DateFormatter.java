package gov.va.common.strmapper.format;

import gov.va.common.strmapper.exception.EmptyFormatException;

import java.text.SimpleDateFormat;

/**
 * This class is a {@link Formatter} that operates on
 * {@link java.util.Date} instances via it's parse/format methods.
 */
public class DateFormatter extends BaseFormatter {
    /**
     * Constructs instance of {@link DateFormatter}.
     * @param format The format to be used by the instance of {@link SimpleDateFormat}
     *            this formatter will use.
     * @throws EmptyFormatException Thrown when <code>format</code> is null.
     * @see SimpleDateFormat#SimpleDateFormat(String)
     */
    public DateFormatter(String format) {
        if (format == null) {
            throw new EmptyFormatException();
        }

        this.format = new SimpleDateFormat(format);
    }
}
