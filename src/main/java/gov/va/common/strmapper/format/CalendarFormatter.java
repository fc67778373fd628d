package gov.va.common.strmapper.format;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CalendarFormatter extends DateFormatter {
    /**
     * Constructs instance of {@link CalendarFormatter}.
     * @param format
     *            The format to be used by the instance of {@link SimpleDateFormat}
     *            this formatter will use.
     * @throws EmptyFormatException
     *             Thrown when <code>format</code> is null.
     * @see SimpleDateFormat#SimpleDateFormat(String)
     */
    public CalendarFormatter(String format) {
        super(format);
   }

    @Override
    public String format(Object object) {
        return super.format(object == null ? null : ((Calendar) object).getTime());
    }

    @Override
    public Object parse(String value) throws ParseException {
        Date date = (Date) super.parse(value);

        if (date == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return cal;
    }
}
