package app.crash;

import app.instrument.InstrumentReport;

/**
 * The process-wide handler of uncaught throwables: it saves a crash report into the report dir,
 * then passes the throwable on to the handler it replaced.
 */
public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    /** Held while checking and installing instance. */
    public static final Object lock = new Object();

    /** The installed handler; null until crash reporting is enabled. */
    public static UncaughtCrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            InstrumentReport.save(1, error);
        } catch (RuntimeException ignored) {
            // A report that can't be written must not keep the previous handler from running.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
