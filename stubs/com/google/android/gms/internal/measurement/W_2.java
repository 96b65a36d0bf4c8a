// Stand-in for the measurement client's reply receiver of Google Analytics for Firebase (renamed
// W_2 in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits, for a bounded time, for the one reply bundle of a query; its value is under "r". */
public final class W_2 {
    private final CountDownLatch arrived = new CountDownLatch(1);
    private volatile Bundle reply;

    /** Hands the reply over and wakes the waiting caller. */
    public void a(Bundle bundle) {
        reply = bundle;
        arrived.countDown();
    }

    /** The reply, or null when none came within timeoutMillis. */
    public Bundle b(long timeoutMillis) {
        try {
            arrived.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return reply;
    }

    /** The reply's string value, or null when none came within timeoutMillis. */
    public String H(long timeoutMillis) {
        Object value = c(b(timeoutMillis), String.class);
        return (String) value;
    }

    /** The bundle's "r" value if it is of that type, else null. */
    public static Object c(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
