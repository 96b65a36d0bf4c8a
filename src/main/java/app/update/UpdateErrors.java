/*
 * Two shared Exception constants, each a separate instance with no message.
 */
package app.update;

public interface UpdateErrors {
    Exception DEFAULT_ERROR = new Exception();
    Exception FALLBACK_ERROR = new Exception();
}
