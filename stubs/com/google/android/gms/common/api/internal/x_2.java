// Stand-in for Play services' GoogleApiManager as the first commit names it (renamed
// com.google.android.gms.common.api.internal.x_2): the queue that API calls are handed to. Play
// services can't run here, so a call handed to it runs at once (and reports that the API is not
// connected).
package com.google.android.gms.common.api.internal;

/** Takes the API calls of the app's Google API clients. */
public final class x_2 {
    /** The queue of the calls. */
    public final CallQueue b = new CallQueue();

    /** The queue that the calls are posted to. */
    public static final class CallQueue {
        /** Posts a call (what: the kind of post); a call that can run, runs at once. */
        public void d(int what, Object call) {
            if (call instanceof Runnable runnable) {
                runnable.run();
            }
        }
    }
}
