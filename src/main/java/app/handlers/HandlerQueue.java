package app.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A queue of work bound to one looper's handler; the tips store posts its work through it.
 */
public final class HandlerQueue {
    public final Handler handler;

    public HandlerQueue(Looper looper) {
        this.handler = new Handler(looper);
    }
}
