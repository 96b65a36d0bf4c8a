// Stand-in for a level logger of Google Analytics for Firebase's log (the SDK is not served by the
// registry): writes a message and up to three arguments to the Android log at its priority.
package analytics;

import android.util.Log;

public class LevelLogger {
    public static final String TAG = "FA";
    public final int priority;

    public LevelLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, TAG, message);
    }

    public void logOne(Object arg, String message) {
        Log.println(priority, TAG, message + ": " + arg);
    }

    public void logTwo(String message, Object first, Object second) {
        Log.println(priority, TAG, message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        Log.println(priority, TAG, message + ": " + first + ", " + second + ", " + third);
    }
}
