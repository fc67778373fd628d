/*
 * Holds the annotations of a class or field in order and finds, fetches or removes them by type.
 * It remembers the last match in lookup, so a get, pop or remove right after isPresent or get on
 * the same type reuses that match instead of scanning again.
 */
package gov.va.common.strmapper.tree;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public class Annotations {
    private LookUp<?> lookup;

    /**
     * A found annotation together with its list position, which is the entry remove deletes.
     */
    private class LookUp<T> {
        T annotation;
        int index;

        LookUp(T annotation, int index) {
            this.annotation = annotation;
            this.index = index;
        }

        /**
         * Tests whether the remembered annotation is an instance of clazz by casting it and
         * catching the failure.
         */
        boolean isApplicable(Class<?> clazz) {
            try {
                clazz.cast(annotation);
                return true;
            }
            catch (ClassCastException cce) {
                return false;
            }
        }
    }

    private List<Annotation> annotations = new ArrayList<Annotation>(4);

    public Annotations(Annotation[] annotations) {
        add(annotations);
    }

    public final Annotations add(Annotation[] annotations) {
        if (annotations == null) {
            return this;
        }

        for (int i = 0; i < annotations.length; i++) {
            add(annotations[i]);
        }

        return this;
    }

    public Annotations add(Annotation annotation) {
        if (annotation != null) {
            annotations.add(annotation);
        }

        return this;
    }

    public Annotations remove(Class<?> clazz) {
        if (isLookupApplicable(clazz)) {
            remove();
            return this;
        }

        lookup = lookup(clazz);

        if (lookup != null) {
            remove();
        }

        return this;
    }

    /**
     * Clears the memo after deleting, because later positions shift down by one and the stored
     * index would then be stale.
     */
    private void remove() {
        annotations.remove(lookup.index);
        lookup = null;
    }

    public <T> boolean isPresent(Class<T> clazz) {
        lookup = lookup(clazz);
        return lookup != null;
    }

    /**
     * Returns the first entry that casts to clazz, with its index, or null if none does; nulls are
     * never added, so a successful cast is a real match.
     */
    private <T> LookUp<T> lookup(Class<T> clazz) {
        int size = annotations.size();

        for (int i = 0; i < size; i++) {
            try {
                return new LookUp<T>(clazz.cast(annotations.get(i)), i);
            }
            catch (ClassCastException cce) {
                /* Not the requested type, try the next annotation */
            }
        }

        return null;
    }

    private boolean isLookupApplicable(Class<?> clazz) {
        return lookup != null && lookup.isApplicable(clazz);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> clazz) {
        if (isLookupApplicable(clazz)) {
            return (T) lookup.annotation;
        }

        lookup = lookup(clazz);
        return lookup == null ? null : (T) lookup.annotation;
    }

    /**
     * Returns and removes the first annotation of the type, so a second pop of the same type
     * yields the next one or null.
     */
    public <T> T pop(Class<T> clazz) {
        T a = get(clazz);
        if (a != null) {
            remove();
        }
        return a;
    }
}
