package reports;

import android.util.Log;

/** The crash reporter's log. */
public final class ReportLogger {
    public static final ReportLogger shared = new ReportLogger("FirebaseCrashlytics");

    public final String tag;

    public ReportLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
