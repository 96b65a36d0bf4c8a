package logging;

import app.core2.TagLogger;

import levels.LogLevel;

/**
 * A logger of one part of the app, writing under its tag through the app's log; the static
 * methods log one line under a tag given with it.
 */
public final class Logger {
    public final TagLogger log;

    public Logger(Class<?> owner) {
        this.log = TagLogger.forClass(owner);
    }

    public void warn(String message) {
        log.warn(message);
    }

    public void error(String message, Throwable error) {
        log.error(message, error);
    }

    /** Logs a failure that stops the work at hand, at error level. */
    public void severe(String message, Throwable error) {
        log.error(message, error);
    }

    public void log(LogLevel level, Throwable error, String message) {
        log.log(level, error, message);
    }

    public static void debug(Object value) {
        TagLogger.forClass(Logger.class).debug(String.valueOf(value));
    }

    public static void info(String tag, String message) {
        line(LogLevel.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        line(LogLevel.WARNING, tag, message, null);
    }

    public static void error(String tag, String message) {
        line(LogLevel.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable error) {
        line(LogLevel.ERROR, tag, message, error);
    }

    private static void line(LogLevel level, String tag, String message, Throwable error) {
        TagLogger.forClass(Logger.class).log(level, error, tag + ": " + message);
    }
}
