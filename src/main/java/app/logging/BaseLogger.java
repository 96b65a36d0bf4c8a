package app.logging;

import java.text.DateFormat;
import java.util.Date;

import app.core2.TagLogger;
import app.messages.ResponseEncoder;

import common.ThrowableTask;

import levels.LogLevel;

import numberformat.Formats;

import text.format.LogMessage;
import text.format.TextWriter;

import util.threads.ThreadLocalHolder;

public abstract class BaseLogger {
   
  public static final PresetMessage EMPTY_MESSAGE = new PresetMessage(1);


  public abstract boolean isLoggable(LogLevel logLevel);
  public abstract void publish(LogLevel logLevel, String tag, String str2, LogMessage logMessage, Throwable th);




  public static void writeRecord(
      TextWriter out,
      LogLevel logLevel,
      String tag,
      String sessionId,
      LogMessage logMessage,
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
      ThreadLocalHolder holder = (ThreadLocalHolder) ThreadLocalHolder.CURRENT.get();
      String message = TagLogger.captureOutput(new ThrowableTask(0, error));
      if (message != null) {
        out.writeChar('\n');
        out.writeString(message);
      }
    }
  }
  public void logMessage(LogLevel logLevel, Throwable throwable, String message) {
    ResponseEncoder logMessage = message == null ? null : new ResponseEncoder(1, message);
    doLog(logLevel, throwable, logMessage);
  }

  public void logFormatted(LogLevel level, Throwable error, String format, Object[] args) {
    doLog(level, error, new FormatMessage(format, args));
  }

  public void doLog(LogLevel level, Throwable throwable, LogMessage logMessage) {
    if (logMessage == EMPTY_MESSAGE) {
      return;
    }

    try {
       publish(level, ((TagLogger) this).tag, ((TagLogger) this).names, logMessage, throwable);
    } catch (Throwable logFailure) {
      logFailure.printStackTrace();

      // Report the failure itself at error level.
      try {
           publish(LogLevel.ERROR, ((TagLogger) this).tag, ((TagLogger) this).names, new PresetMessage(0), logFailure);
      } catch (Throwable ignore) { }
    }
  }
}
