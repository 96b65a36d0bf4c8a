/*
 * Single shared instance of a coroutine context key type that adds no members.
 */
package app.coroutine2;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements CoroutineContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
