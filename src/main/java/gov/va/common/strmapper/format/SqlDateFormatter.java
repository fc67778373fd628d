package gov.va.common.strmapper.format;

import java.text.ParseException;
import java.util.Date;

/**
 * This class implements formatting operation for dates represented
 * as SQL dates (i.e. instances of {@link java.sql.Date} class).
 */
public class SqlDateFormatter extends DateFormatter {
    public SqlDateFormatter(String format) {
        super(format);
   }

    @Override
    public String format(Object object) {
        return super.format(object);
    }

    @Override
    public Object parse(String value) throws ParseException {
        Date date = (Date) super.parse(value);
        return date == null ? null : new java.sql.Date(date.getTime());
    }
}
