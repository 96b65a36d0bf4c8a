package f3;

import android.os.Looper;

/**
 * Stand-in for Google Play services' precondition checks (the code uses them under this name).
 */
public final class D_2 {

    private D_2() {
    }

    /** Returns the reference, or throws with the message when it is null. */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws with the message when not called on the main thread. */
    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
