package logging;

/**
 * Logs an error with a message.
 */
public interface ErrorLogger {
    void logError(String message, Throwable error);
}
