// Stand-in for firebase-messaging's WakeLockHolder (renamed y_2 in the first commit; the library's
// class is package-private): the wake lock held while a wakeful intent is handled. Nothing here
// acquires one, so completing an intent only clears its wakeful mark and releases a held lock.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.PowerManager;

/** The wake lock held for wakeful intents. */
public final class y_2 {
    /** The extra that marks an intent as holding the wake lock. */
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    private static final Object lock = new Object();
    /** The held wake lock; null while none was acquired. */
    static PowerManager.WakeLock wakeLock;

    private y_2() {
    }

    /** The intent's work is done: its mark is cleared and the wake lock it held is released. */
    public static void b(Intent intent) {
        synchronized (lock) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }
}
