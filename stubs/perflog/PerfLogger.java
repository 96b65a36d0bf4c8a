package perflog;

/**
 * Stand-in for Firebase Performance's logger (AndroidLogger), under the name that
 * config/perf/LocalPrefsStore uses (Firebase Performance is not served by the registry): the one
 * logger of the process.
 */
public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    private PerfLogger() {
    }

    public static PerfLogger getInstance() {
        return INSTANCE;
    }
}
