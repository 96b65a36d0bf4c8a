package app.holder;

/** Argument checks. */
public final class Validation {
    private Validation() {
    }

    /** The value; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
