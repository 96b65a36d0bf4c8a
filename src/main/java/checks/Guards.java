package checks;

/** Checks on the dependencies a component provides. */
public final class Guards {
    private Guards() {
    }

    /** Fails when a provided dependency is null. */
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
