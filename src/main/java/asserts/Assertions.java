package asserts;

/** Checks that stop a step whose input breaks what it relies on. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
