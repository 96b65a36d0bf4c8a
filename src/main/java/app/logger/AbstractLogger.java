package app.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.TagLogger;
import app.logging.Severity;
import app.text.Formattable;
import text.format.TextWriter;

/**
 * Base of the loggers: turns log calls into records and hands those whose severity is enabled to
 * emit, with the tag and log name of the TagLogger it is.
 */
public abstract class AbstractLogger {

    private static final DateFormat TIME_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public abstract boolean isEnabled(Severity severity);

    public abstract void emit(Severity severity, String tag, String logName, Formattable message, Throwable throwable);

    /**
     * One record line: "[time] [SEVERITY]\ttag{logName}  message", then the stack trace of the
     * throwable on the following lines.
     */
    public static void formatRecord(TextWriter out, Severity severity, String tag, String logName,
            Formattable message, Throwable throwable) {
        out.writeChar('[');
        String time;
        // The shared DateFormat is not thread-safe.
        synchronized (TIME_FORMAT) {
            time = TIME_FORMAT.format(new Date());
        }
        out.writeString(time);
        out.writeString("] [");
        out.writeString(severity.name());
        out.writeString("]\t");
        out.writeString(tag);
        if (logName != null) {
            out.writeChar('{');
            out.writeString(logName);
            out.writeString("} ");
        }
        if (message != null) {
            out.writeChar(' ');
            message.writeTo(out);
        }
        if (throwable != null) {
            StringWriter trace = new StringWriter();
            PrintWriter printer = new PrintWriter(trace);
            throwable.printStackTrace(printer);
            printer.flush();
            out.writeChar('\n');
            out.writeString(trace.toString());
        }
    }

    public void log(Severity severity, Throwable throwable, String message) {
        logEntry(severity, throwable, message == null ? null : writer -> writer.writeString(message));
    }

    /**
     * The message is formatted by TextWriter.format, and only if the record is emitted.
     */
    public void logFormat(Severity severity, Throwable throwable, String format, Object... args) {
        logEntry(severity, throwable, writer -> writer.format(format, args));
    }

    /**
     * A failure while emitting is printed and then reported as an error record of its own; it never
     * reaches the caller.
     */
    public void logEntry(Severity severity, Throwable throwable, LogEntry entry) {
        if (!isEnabled(severity)) {
            return;
        }
        TagLogger logger = (TagLogger) this;
        try {
            emit(severity, logger.tag, logger.names, entry, throwable);
        } catch (Throwable failure) {
            failure.printStackTrace();
            try {
                emit(Severity.ERROR, logger.tag, logger.names,
                        writer -> writer.writeString("Failed to write a log record"), failure);
            } catch (Throwable ignored) {
                // Nothing is left to report it to.
            }
        }
    }
}
