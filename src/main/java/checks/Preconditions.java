package checks;

/** Argument checks for values that a screen's dependency scope must provide. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the value; throws when the scope did not provide it. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
