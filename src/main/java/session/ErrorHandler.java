package session;

/**
 * Takes the errors of the session's background work, which has no caller to hand them to.
 */
public interface ErrorHandler {
    void report(Throwable error);
}
