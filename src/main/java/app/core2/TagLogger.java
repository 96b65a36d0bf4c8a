package app.core2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.function.Consumer;

import text.format.TextWriter;

import app.text.Formattable;

import levels.LogLevel;

import app.logging.BaseLogger;

import app.logger.LoggerRegistry;

import app.util.TagUtil;

/**
 * Logger bound to one class tag; level 0 routes through LogConfig, any other level prints straight
 * to standard output.
 */
public final class TagLogger extends BaseLogger {
    public final String tag;
    public final String names;
    public final int level;

    /**
     * The names list is joined with "~", so ["a","b","c"] becomes "a~b~c"; a null list leaves
     * names null and an empty list gives "".
     */
    public TagLogger(Class<? extends Object> type, List<String> names, int offset) {
        super();
        this.level = offset;

        this.tag = TagUtil.tagFor(type);

        String logName = null;
        if (names != null) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (String item : names) {
                if (first) {
                    first = false;
                } else {
                    builder.append("~");
                }
                builder.append(item);
            }
            logName = builder.toString();
        }
        this.names = logName;
    }

    /**
     * Loggers come from the registry factory, so callers share whatever instance it returns for a
     * type.
     */
    public static TagLogger forClass(Class<? extends Object> type) {
        return LoggerRegistry.factory.get(type, null);
    }

    public static TagLogger forObject(Object target) {
        return TagLogger.forClass(target.getClass());
    }

    /**
     * With no arguments the text is returned as is, so format sequences in it are never
     * interpreted.
     */
    public static String format(String text, final Object... args) {
        if (args.length == 0) {
            return text;
        }
        TextWriter writer = new TextWriter();
        writer.format(text, args);
        return writer.toString();
    }

    public static String build(Formattable formattable) {
        TextWriter writer = new TextWriter();
        formattable.writeTo(writer);
        return writer.toString();
    }

    /**
     * Runs the task with a writer of its own and returns what it printed, e.g. a stack trace.
     */
    public static String captureOutput(Consumer<PrintWriter> task) {
        StringWriter output = new StringWriter();
        PrintWriter printer = new PrintWriter(output);
        task.accept(printer);
        printer.flush();
        return output.toString();
    }

    @Override
    public final boolean isEnabled(LogLevel severity) {
        // Only level 0 filters by the configured threshold; every other level enables all
        // severities.
        switch (level){
            case 0:
                // A severity passes when its value is at or below the threshold value.
                return severity.value <= LogConfig.threshold.value;
            default:
                return true;
        }
    }

    @Override
    public final void emit(LogLevel severity, String tag, String logName, Formattable message, Throwable throwable) {
        // Must agree with isEnabled: level 0 hands the record to the configured handler, others
        // format it locally.
        switch (level){
            case 0:
                 LogConfig.handler.emit(severity, tag, logName, message, throwable);
                 break;
            default:
                TextWriter writer = new TextWriter();
                formatRecord(writer, severity, tag, logName, message, throwable);
                String text = writer.toString();
                System.out.println(text);
        }
    }

    public final void debug(final String format, final Object... args) {
        logFormat(LogLevel.DEBUG, null, format, args);
    }

    public final void debug(String message) {
        log(LogLevel.DEBUG, null, message);
    }

    public final void error(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public final void error(String message, Throwable throwable) {
        log(LogLevel.ERROR, throwable, message);
    }

    /**
     * Logs the throwable with no message entry.
     */
    /** Reports an error that processing goes on after: it is logged as an error. */
    public final void reportError(Throwable throwable) {
        error(throwable);
    }

    public final void error(Throwable throwable) {
        logEntry(LogLevel.ERROR, throwable, null);
    }

    public final void info(final String format, final Object... args) {
        logFormat(LogLevel.INFO, null, format, args);
    }

    public final void info(String message) {
        log(LogLevel.INFO, null, message);
    }

    public final void info(Formattable logEntry) {
        logEntry(LogLevel.INFO, null, logEntry);
    }

    public final void warning(final String format, final Object... args) {
        logFormat(LogLevel.WARNING, null, format, args);
    }

    public final void warning(String message) {
        log(LogLevel.WARNING, null, message);
    }

    /** Same as {@link #warning(String)}. */
    public final void warn(String message) {
        warning(message);
    }

    public final void warning(String message, Throwable throwable) {
        log(LogLevel.WARNING, throwable, message);
    }

    /** The same as {@link #warning(String, Throwable)}. */
    public final void warn(String message, Throwable throwable) {
        warning(message, throwable);
    }

    public final void warning(Throwable throwable) {
        logEntry(LogLevel.WARNING, throwable, null);
    }

    /** Same as {@link #warning(Throwable, String, Object...)}. */
    public final void warn(Throwable throwable, final String format, final Object... args) {
        warning(throwable, format, args);
    }

    public final void warning(Throwable throwable, final String format, final Object... args) {
        logFormat(LogLevel.WARNING, throwable, format, args);
    }

    /** Reports an error message (logged at the error level). */
    public final void reportError(String message) {
        log(LogLevel.ERROR, null, message);
    }

    /** Reports an error message with the exception that caused it. */
    public final void reportException(String message, Throwable throwable) {
        log(LogLevel.ERROR, throwable, message);
    }

    /** Reports an error message with the exception that caused it (as {@link #reportException}). */
    public final void reportError(String message, Throwable throwable) {
        reportException(message, throwable);
    }

    /** Logs a plain message at the info level. */
    public final void log(String message) {
        log(LogLevel.INFO, null, message);
    }

    /** Logs a warning; the same as {@link #warning(String)}. */
    public final void logWarning(String message) {
        warning(message);
    }

    /** Logs an error; the same as {@link #error(String)}. */
    public final void logError(String message) {
        error(message);
    }

    /** Logs an error with its cause; the same as {@link #error(String, Throwable)}. */
    public final void logError(String message, Throwable throwable) {
        error(message, throwable);
    }
}
