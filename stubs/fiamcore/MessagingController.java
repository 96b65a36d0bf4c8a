// Stand-in for Firebase In-App Messaging (not served by the registry): the messaging client, which hands triggered messages to the app's display.
package fiamcore;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

/** Hands messages to the display that the app set; display is null until the app sets one. */
public final class MessagingController {
    public FirebaseInAppMessagingDisplay display;
    public final CallbacksFactory callbacksFactory;

    public MessagingController(CallbacksFactory callbacksFactory) {
        this.callbacksFactory = callbacksFactory;
    }

    /** What the callbacks of each shown message are made with. */
    public static final class CallbacksFactory {
        /** The campaign ids of the messages shown, in order. */
        public final java.util.List<String> impressions;
        public final java.time.Clock clock;
        public final io.reactivex.rxjava3.core.Scheduler schedulers;
        /** When (clock millis) each rate limit last let a message through, by its name. */
        public final java.util.Map<String, Long> rateLimiter;
        /** The campaigns by id. */
        public final java.util.Map<String, Object> campaignCache;
        /** The name of the rate limit of app-launch messages. */
        public final String rateLimit;
        /** The events reported (impressions), in order. */
        public final java.util.List<String> metrics;

        public CallbacksFactory(java.util.List<String> impressions, java.time.Clock clock,
                io.reactivex.rxjava3.core.Scheduler schedulers, java.util.Map<String, Long> rateLimiter,
                java.util.Map<String, Object> campaignCache, String rateLimit, java.util.List<String> metrics) {
            this.impressions = impressions;
            this.clock = clock;
            this.schedulers = schedulers;
            this.rateLimiter = rateLimiter;
            this.campaignCache = campaignCache;
            this.rateLimit = rateLimit;
            this.metrics = metrics;
        }
    }
}
