package app.util;

/** Checks of the values that presenters take from their components. */
public final class Logger {
    private Logger() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("a required dependency is missing");
        }
    }

    /** Fails with a NullPointerException carrying message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Fails when a component's provider gave null for a dependency that must be present. */
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** Fails with a NullPointerException when a dependency the presenter needs is missing. */
    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    /** Fails with a NullPointerException when a value the presenter needs is missing. */
    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    /** The error that the answer to a sign-in code request carries; null for none. */
    public static app.model.VerificationError verificationErrorOf(model.VerificationResponse response) {
        return response.error;
    }
}
