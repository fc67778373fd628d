/*
 * Adapts the parent calendar formatter to XMLGregorianCalendar values: it converts them to
 * GregorianCalendar before formatting, and wraps the parent's parsed GregorianCalendar back into
 * an XMLGregorianCalendar.
 */
package gov.va.common.strmapper.format;

import java.text.ParseException;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class XmlCalendarFormatter extends CalendarFormatter {

    public XmlCalendarFormatter(String format) {
        super(format);
    }

    @Override
    public String format(Object object) {
        // Null goes to the parent unconverted, and any other non-XMLGregorianCalendar object fails
        // the cast.
        return super.format(object == null ? null : ((XMLGregorianCalendar) object).toGregorianCalendar());
    }

    @Override
    public Object parse(String value) throws ParseException {
        try {
            Object cal = super.parse(value);
            // A null parse result stays null; otherwise the parent must have returned a
            // GregorianCalendar.
            return cal == null ? null :
                    DatatypeFactory.newInstance()
                    .newXMLGregorianCalendar((GregorianCalendar) cal);
        } catch (DatatypeConfigurationException e) {
            // A missing datatype factory is reported as this library's ParseException.
            throw new gov.va.common.strmapper.exception.ParseException(e);
        }
    }
}
