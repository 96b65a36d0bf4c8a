// Stand-in for firebase-messaging's EnhancedIntentService (renamed g_2 in the first commit; the
// library's finishTask is private): the messaging service's count of intents being handled. Ending
// an intent releases the wake lock it held and counts it done.
package com.google.firebase.messaging;

import android.content.Intent;

/** The intents that the messaging service is handling. */
public class g_2 {
    private final Object lock = new Object();
    /** The intents being handled. */
    public int runningTasks;

    /** The intent has been handled. */
    public void a(Intent intent) {
        y_2.b(intent);
        synchronized (lock) {
            runningTasks--;
        }
    }
}
