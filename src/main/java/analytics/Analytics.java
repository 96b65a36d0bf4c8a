package analytics;

import app.core2.TagLogger;

/**
 * The app's product analytics: named events that the screens report (such as
 * "Chat_MessageSent"). The analytics service is a host that isn't here, so the events go to the
 * log.
 */
public final class Analytics {
    public static final TagLogger logger = TagLogger.forClass(Analytics.class);

    private Analytics() {
    }

    /** Reports the event with the given name. */
    public static void logEvent(String name) {
        logger.info("Analytics event " + name);
    }

    /** Reports the event with the given name, as {@link #logEvent} does. */
    public static void track(String name) {
        logEvent(name);
    }

    /** Reports the event with the given name and parameters. */
    public static void logEventWithParams(String name, eventparams.EventParams params) {
        logger.info("Analytics event " + name + " " + params);
    }
}
