/*
 * Base for loggers: the log, report and logFormat entry points all funnel into logEntry, which
 * hands the level, the TagLogger's tag and names, a Formattable message and an optional throwable
 * to the subclass's emit. Messages stay Formattable so their text is produced only when a subclass
 * writes them. formatRecord is a static helper that renders one record into a TextWriter.
 */
package app.logging;

import java.text.DateFormat;
import java.util.Date;

import app.core2.TagLogger;

import common.ThrowableTask;

import levels.LogLevel;

import numberformat.Formats;

import app.text.Formattable;
import text.format.TextWriter;

import util.threads.ThreadLocalHolder;

public abstract class BaseLogger {
   
  /**
   * Sentinel compared by identity in logEntry: a record whose message is this very instance is
   * dropped without calling emit.
   */
  public static final PresetMessage EMPTY_MESSAGE = new PresetMessage(1);


  public abstract boolean isEnabled(LogLevel logLevel);
  public abstract void emit(LogLevel logLevel, String tag, String str2, Formattable logMessage, Throwable th);




  /**
   * Writes "[time] [label]\ttag", then "{sessionId} " if present, a space and the message if
   * present, and a newline plus the captured throwable text if that capture is non-null. For
   * example, tag "Net", no session, message "hi" and no error give "[time] [label]\tNet hi".
   */
  public static void formatRecord(
      TextWriter out,
      LogLevel logLevel,
      String tag,
      String sessionId,
      Formattable logMessage,
      Throwable error) {
      out.writeChar('[');
      long timeMs = System.currentTimeMillis();
      DateFormat dateFormat = Formats.LOG_DATE_FORMAT;
      String time;
      // The shared DateFormat is not thread-safe.
      synchronized (dateFormat) {
        time = dateFormat.format(new Date(timeMs));
      }
      out.writeString(time);
    out.writeString("] [");
    out.writeString(logLevel.label);
    out.writeString("]\t");
    out.writeString(tag);

    if (sessionId != null) {
      out.writeChar('{');
      out.writeString(sessionId);
      out.writeString("} ");
    }

    if (logMessage != null) {
      out.writeChar(' ');
      logMessage.writeTo(out);
    }

    if (error != null) {
      ThreadLocalHolder holder = (ThreadLocalHolder) ThreadLocalHolder.threadLocal.get();
      String message = TagLogger.captureOutput(new ThrowableTask(0, error));
      if (message != null) {
        out.writeChar('\n');
        out.writeString(message);
      }
    }
  }
  /**
   * A null message yields a null Formattable, so only the throwable is logged.
   */
  public void log(LogLevel logLevel, Throwable throwable, String message) {
    FormatMessage logMessage = message == null ? null : new FormatMessage(message, null);
    logEntry(logLevel, throwable, logMessage);
  }

  /** Logs the message, written only if the record is written, with an optional throwable. */
  public void log(LogLevel logLevel, Throwable throwable, Formattable message) {
    logEntry(logLevel, throwable, message);
  }

  /** Reports a failure that should not happen, at error level. */
  public void report(Throwable throwable) {
    log(LogLevel.ERROR, throwable, (String) null);
  }

  /** Logs a throwable at the given level, with an optional message. */
  public void report(LogLevel logLevel, Throwable throwable, String message) {
    log(logLevel, throwable, message);
  }

  /**
   * The args are not applied here; the pattern is formatted with them only when the message is
   * written.
   */
  public void logFormat(LogLevel level, Throwable error, String format, Object[] args) {
    logEntry(level, error, new FormatMessage(format, args));
  }

  public void logEntry(LogLevel level, Throwable throwable, Formattable logMessage) {
    if (logMessage == EMPTY_MESSAGE) {
      return;
    }

    try {
       // The tag and names come from TagLogger, so every instance reaching here must be a
       // TagLogger.
       emit(level, ((TagLogger) this).tag, ((TagLogger) this).names, logMessage, throwable);
    } catch (Throwable logFailure) {
      logFailure.printStackTrace();

      // Report the failure itself at error level.
      try {
           // Anything this second emit throws is swallowed, so a failing emit does not reach the
           // caller of log.
           emit(LogLevel.ERROR, ((TagLogger) this).tag, ((TagLogger) this).names, new PresetMessage(0), logFailure);
      } catch (Throwable ignore) { }
    }
  }
}
