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

    /** Fails when a required dependency is absent (null). */
    public static <T> T checkPresent(T value) {
        if (value == null) {
            throw new IllegalArgumentException("A required dependency is missing");
        }
        return value;
    }
}
