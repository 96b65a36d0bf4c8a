package checks;

/** Argument checks of the screens' wiring code. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The reference itself; a NullPointerException when it is null (a dependency that was not provided). */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
