package app.core2;

import android.util.Log;

import app.logging.Severity;
import app.text.Formattable;
import text.format.TextWriter;

/**
 * Settings of the level-0 loggers: the least serious severity they let through and the handler
 * their records go to, by default android.util.Log.
 */
public final class LogConfig {

    /** Receives the records of the level-0 loggers. */
    public interface Handler {
        void emit(Severity severity, String tag, String logName, Formattable message, Throwable throwable);
    }

    public static volatile Severity threshold = Severity.DEBUG;

    public static volatile Handler handler = LogConfig::writeToLog;

    private LogConfig() {
    }

    /**
     * Writes one record with android.util.Log at the matching priority: "{logName} message", then
     * the stack trace of the throwable on the following lines.
     */
    static void writeToLog(Severity severity, String tag, String logName, Formattable message, Throwable throwable) {
        TextWriter writer = new TextWriter();
        if (logName != null) {
            writer.writeChar('{');
            writer.writeString(logName);
            writer.writeString("} ");
        }
        if (message != null) {
            message.writeTo(writer);
        }
        if (throwable != null) {
            if (writer.length() > 0) {
                writer.writeChar('\n');
            }
            writer.writeString(Log.getStackTraceString(throwable));
        }
        Log.println(priorityOf(severity), tag, writer.toString());
    }

    private static int priorityOf(Severity severity) {
        switch (severity) {
            case ERROR:
                return Log.ERROR;
            case WARNING:
                return Log.WARN;
            case INFO:
                return Log.INFO;
            default:
                return Log.DEBUG;
        }
    }
}
