// Stand-in for Firebase In-App Messaging (not served by the registry): the callbacks of one shown message, which record its impression in memory (no messaging
// service can be reached here).
package fiamdisplay;

import fiamcore.DisplayCallbacks;
import fiamcore.MessagingController.CallbacksFactory;
import fiammodel.MessageModel;

/** Records what happens to one shown message. */
public final class MessageCallbacks implements DisplayCallbacks {
    public final java.util.List<String> impressions;
    public final java.time.Clock clock;
    public final io.reactivex.rxjava3.core.Scheduler schedulers;
    public final java.util.Map<String, Long> rateLimiter;
    public final java.util.Map<String, Object> campaignCache;
    public final String rateLimit;
    public final java.util.List<String> metrics;
    public final MessageModel message;
    public final String trigger;

    public MessageCallbacks(java.util.List<String> impressions, java.time.Clock clock,
            io.reactivex.rxjava3.core.Scheduler schedulers, java.util.Map<String, Long> rateLimiter,
            java.util.Map<String, Object> campaignCache, String rateLimit, java.util.List<String> metrics,
            MessageModel message, String trigger) {
        this.impressions = impressions;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.rateLimit = rateLimit;
        this.metrics = metrics;
        this.message = message;
        this.trigger = trigger;
    }

    /** Records the message's campaign as shown, and, for an app-launch message, the time against its rate limit. */
    @Override
    public void impressionDetected() {
        String campaignId = message.campaign == null ? null : message.campaign.campaignId;
        synchronized (impressions) {
            impressions.add(campaignId);
        }
        synchronized (metrics) {
            metrics.add("impression:" + campaignId + ":" + trigger);
        }
        if (rateLimit != null && "ON_FOREGROUND".equals(trigger)) {
            synchronized (rateLimiter) {
                rateLimiter.put(rateLimit, clock.millis());
            }
        }
    }
}
