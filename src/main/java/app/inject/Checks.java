package app.inject;

/** Checks of the values that a screen's scope provides. */
public final class Checks {
    private Checks() {
    }

    /** The value itself; a NullPointerException when the scope provided none. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
