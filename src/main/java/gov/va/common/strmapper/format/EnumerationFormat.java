package gov.va.common.strmapper.format;

import gov.va.common.strmapper.Enumeration;
import gov.va.common.strmapper.exception.ClassInstantiationException;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * This class implements {@link Format} interface to perform format
 * operations on classes implementing {@link Enumeration}.
 */
public class EnumerationFormat extends Format {

    /** Version identifier for serialization. */
    private static final long serialVersionUID = 3978731426997394182L;

    /**
     * The internal instance used for getting instances
     * by enumeration name.
     */
    private transient Enumeration instance;


    /**
     * Takes the first constant of the enumeration specified by
     * <code>clazz</code> and setups this object so it could operate on it.
     * It is required that <code>clazz</code> has at least one
     * enum literal implemented.
     *
     * @param clazz
     *            Class this formatter will operate on.
     */
    public EnumerationFormat(Class<?> clazz) {
        if (!clazz.isEnum()) {
            throw new ClassInstantiationException(
                EnumerationFormat.class, "Node type should be an enumeration.");
        }

        // An instance is needed to look up literals, so at least
        // one constant must exist.

        if (clazz.getEnumConstants().length == 0) {
            throw new ClassInstantiationException(clazz,
                "The enumeration must have at least one literal.");
        }

        instance = (Enumeration) clazz.getEnumConstants()[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StringBuffer format(Object object, StringBuffer toAppendTo,
            FieldPosition pos) {
        if (object == null) {
            return toAppendTo;
        }

        return toAppendTo.append(((Enumeration) object).getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        pos.setIndex(source == null || source.length() == 0 ? -1 : source.length());

        if (source == null) {
            return null;
        }

        return instance.getLiteral(source);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        EnumerationFormat ef = (EnumerationFormat) super.clone();
        ef.instance = instance;
        return ef;
    }
}
