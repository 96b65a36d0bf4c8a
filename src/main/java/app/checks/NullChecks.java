package app.checks;

/**
 * Checks on the values that a dependency scope provides.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Fails when the scope did not provide the value. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
