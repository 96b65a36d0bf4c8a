package checks;

/** Checks of the values that presenters take from their components. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Fails with a NullPointerException when a component gave null for a dependency that must be present. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
