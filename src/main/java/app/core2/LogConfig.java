package app.core2;

import android.util.Log;

import app.text.Formattable;
import levels.LogLevel;
import text.format.TextWriter;

/**
 * Settings of the level-0 loggers: the least serious level they let through (all by default) and
 * the handler their records go to, by default android.util.Log.
 */
public final class LogConfig {

    /** Receives the records of the level-0 loggers. */
    public interface Handler {
        void emit(LogLevel severity, String tag, String logName, Formattable message, Throwable throwable);
    }

    public static volatile LogLevel threshold = LogLevel.TRACE;

    public static volatile Handler handler = LogConfig::writeToLog;

    /** The version of the logging setup that the app reports (set once at start). */
    public static volatile String version;

    private LogConfig() {
    }

    public static void setVersion(String version) {
        LogConfig.version = version;
    }

    /**
     * Writes one record with android.util.Log at the matching priority (TRACE as VERBOSE):
     * "{logName} message", then the stack trace of the throwable on the following lines. Records
     * less serious than the threshold are dropped.
     */
    static void writeToLog(LogLevel severity, String tag, String logName, Formattable message, Throwable throwable) {
        if (severity.value > threshold.value) {
            return;
        }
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

    private static int priorityOf(LogLevel severity) {
        switch (severity) {
            case ERROR:
                return Log.ERROR;
            case WARNING:
                return Log.WARN;
            case INFO:
                return Log.INFO;
            case DEBUG:
                return Log.DEBUG;
            default:
                return Log.VERBOSE;
        }
    }
}
