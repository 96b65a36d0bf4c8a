/*
 * Interface for a callback that exposes a coroutine context and takes its resume result as a plain
 * Object.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2 {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
