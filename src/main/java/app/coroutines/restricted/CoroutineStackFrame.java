/*
 * Links one coroutine frame to the frame that called it, so a chain of callers can be walked.
 */
package app.coroutines.restricted;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
