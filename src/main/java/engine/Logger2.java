package engine;

/**
 * Log tags of the background-work engine.
 */
public final class Logger2 {
    private static final String PREFIX = "WM-";
    /** Android log tags are at most 23 characters long. */
    private static final int MAX_TAG_LENGTH = 23;

    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    /** The engine's logger. */
    public static Logger2 get() {
        return INSTANCE;
    }

    /** The lowest priority that it logs (android.util.Log's levels): debug, as debug() logs all. */
    public final int level = android.util.Log.DEBUG;

    /** Logs a debug message under the tag. */
    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Logs an error message under the tag. */
    public void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /** The tag for a class of the engine: its name after the engine's prefix, cut to fit 23 characters. */
    public static String tagFor(String name) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (name.length() > room ? name.substring(0, room) : name);
    }
}
