package app.coroutine2;

import kotlin.coroutines.h_2;

public final class EmptyContext implements h_2 {
    /**
     * Single shared instance; it has no state, so one is enough.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();
}
