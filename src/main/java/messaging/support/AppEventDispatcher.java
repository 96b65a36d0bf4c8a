package messaging.support;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

/**
 * The queue of app events of Facebook's SDK as the app names it (the SDK's AppEventQueue, which is
 * Kotlin-internal there): dispatch sends the queued events now, through the SDK's public
 * AppEventsLogger.flush (which gives the reason EXPLICIT).
 */
public final class AppEventDispatcher {
    private AppEventDispatcher() {
    }

    /** Sends the queued app events now; event says why. */
    public static void dispatch(PendingEvent event) {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).flush();
    }
}
