package app.analysis;

/**
 * Crash analysis: while enabled, every saved report names its culprit, the first stack frame of
 * the throwable (or of its causes) that lies in the app's own code rather than in a library.
 */
public final class ErrorAnalyzer {
    private static final String[] LIBRARY_PREFIXES = {"java.", "javax.", "jdk.", "sun.", "android.", "androidx.",
            "com.android.", "dalvik.", "kotlin.", "kotlinx.", "io.reactivex.", "okhttp3.", "okio.", "org.json."};

    public static volatile boolean enabled;

    private ErrorAnalyzer() {}

    /** The culprit frame as "Class.method(File:line)", or null when no frame is the app's own. */
    public static String culprit(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (isAppClass(frame.getClassName())) {
                    return frame.toString();
                }
            }
        }
        return null;
    }

    private static boolean isAppClass(String className) {
        for (String prefix : LIBRARY_PREFIXES) {
            if (className.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
