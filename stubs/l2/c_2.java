// Stand-in for Guava's Preconditions as gRPC uses them (com.google.common.base.Preconditions,
// renamed l2.c_2 in the first commit; Guava is on the test class path only).
package l2;

/** l: checks a state. */
public final class c_2 {
    private c_2() {
    }

    /** Throws IllegalStateException with the message unless the expression holds. */
    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
