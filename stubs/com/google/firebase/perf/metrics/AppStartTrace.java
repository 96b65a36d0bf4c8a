// Stand-in for Firebase Performance's AppStartTrace (firebase-perf is not served by the registry):
// the trace of the app's start, sent through the performance transport. Here the transport writes
// the trace to the log; no performance service is reached.
package com.google.firebase.perf.metrics;

import android.util.Log;
import metrics.AppState;
import metrics.Event;

/** The app start's trace and the transport it is sent through ({@code b}, its send {@code c}). */
public final class AppStartTrace {
    /** The transport of performance traces. */
    public static final class Transport {
        /** Sends the trace, taken in the app state. */
        public void c(Event event, AppState state) {
            Log.d("FirebasePerformance", "Trace " + event.name + " (" + state + "): "
                    + event.durationMicros + " us from " + event.startMicros);
        }
    }

    public final Transport b = new Transport();
}
