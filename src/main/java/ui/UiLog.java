package ui;

import android.util.Log;

/** Debug log of the message views. */
public final class UiLog {
    static final String TAG = "UiLog";

    private UiLog() {
    }

    public static void d(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
