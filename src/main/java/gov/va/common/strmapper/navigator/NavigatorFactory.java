package gov.va.common.strmapper.navigator;

import gov.va.common.strmapper.annotation.Delimited;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.exception.AnnotationNotPresent;

/**
 * This class is a factory to encapsulate the creation of {@link Navigator} objects.
 * The actual type of the navigator depends on what annotation is present
 * on the top level node.
 */
public class NavigatorFactory {
    /**
     * Returns the appropriate {@link Navigator} implementation based on
     * what annotation is presented: {@link Delimited } or {@link Fixed}.
     *
     * @param type The top level node. Preferred way of specifying it is via
     * calling getClass() method of current node.
     * @return {@link Navigator} The actual navigator instance.
     */
    public static Navigator getNavigator(Class<?> type) {
        // Use 'base' reference type.
        AbstractNavigator navigator = createNavigator(type);
        navigator.output = new StringBuilder();

        return navigator;
    }

    /**
     * Initializes with text in the constructuor.
     * Returns the appropriate {@link Navigator} implementation based on
     * what annotation is presented: {@link Delimited } or {@link Fixed}.
     *
     * @param type The top level node. Preferred way of specifying it is via
     * calling getClass() method of current node.
     * @param input {@link String} input.
     * @return {@link Navigator} The actual navigator instance.
     */
    public static Navigator getNavigator(Class<?> type, String input) {
        AbstractNavigator navigator = createNavigator(type);
        navigator.input = input;

        return navigator;
    }

    private static AbstractNavigator createNavigator(Class<?> type) {
        AbstractNavigator navigator = null;

        if (type.isAnnotationPresent(Fixed.class)) {
            navigator = new FixedLengthNavigator();
        }

        if (type.isAnnotationPresent(Delimited.class)) {
            navigator = new DelimitedNavigator(type.getAnnotation(Delimited.class).delimiter());
        }

        if (navigator == null) {
            throw new AnnotationNotPresent(
                    "Cannot create a navigator. Top level annotation is not present.");
        }

        return navigator;
    }
}
