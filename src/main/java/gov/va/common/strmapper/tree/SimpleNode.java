package gov.va.common.strmapper.tree;

import gov.va.common.strmapper.format.Formatter;
import gov.va.common.strmapper.navigator.Navigator;
import gov.va.common.strmapper.processor.Result;

import java.text.ParseException;

/**
 * <p>
 * The class representing a single fixed length field.
 * </p>
 *
 */
class SimpleNode extends AbstractNode implements Node {
    /* The reference to the formatter that should be applied to the textual representation of the node */
    private Formatter formatter;

    /**
     * Creates the simple node with the provided field to manage.
     */
    protected SimpleNode(Assignable field) {
        super(field);
    }

    @Override
    public void format(Navigator navigator, Object object) {
        navigator.write(getInstruction(), formatter.format(getSubject().get(object)));
    }

    @Override
    public Result parse(Navigator navigator, Object object) {
        try {
            Object result = formatter.parse(navigator.read(getInstruction()));

            if (result != null) {
                getSubject().set(object, result);
            }

            return new Result(result, handle(result));
        }
        catch (ParseException pe) {
            throw new gov.va.common.strmapper.exception.ParseException(getSubject(), pe);
        }
    }

    /**
     * Set the formatter to use with this field.
     *
     * @param formatter
     *            The formatter to set
     */
    protected void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }
}
