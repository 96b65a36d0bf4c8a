package app.validation;

import java.util.Collection;

/** Argument checks that fail fast with IllegalArgumentException. */
public final class Validation {
    private Validation() {}

    public static <T extends Collection<?>> T checkNotEmpty(T collection) {
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException("Collection must not be empty");
        }
        return collection;
    }
}
