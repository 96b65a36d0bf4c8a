package core;

import android.util.Log;

/** Logging under a tag of one's choosing. */
public final class Logs {
    private Logs() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
