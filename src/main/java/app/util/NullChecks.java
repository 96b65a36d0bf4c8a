package app.util;

/** Checks that what a presenter's scope provides is there. */
public final class NullChecks {
    private NullChecks() {
    }

    /** The value; fails with NullPointerException when the scope did not provide it. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
