package analytics;

import app.core2.TagLogger;

/**
 * The app's product analytics: named events that the screens report (such as
 * "Chat_MessageSent"). The analytics service is a host that isn't here, so the events go to the
 * log.
 */
public final class Analytics {
    public static final TagLogger logger = TagLogger.forClass(Analytics.class);

    /** The version of the events' format that the screens report in. */
    public static final int version = 1;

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

    /** Reports the event with the given name and parameters. */
    public static void logEventWithParams(String name, eventparams.AnalyticsParams params) {
        logger.info("Analytics event " + name + " " + params);
    }

    /** Reports the event with the given name, as {@link #logEvent} does. */
    public static void log(String name) {
        logEvent(name);
    }

    /** Reports the event with the given name and its parameters (any value that prints them). */
    public static void log(String name, Object params) {
        logger.info("Analytics event " + name + " " + params);
    }

    /** Reports the event with the given name and its parameters, as {@link #log(String, Object)} does. */
    public static void logWithParams(String name, Object params) {
        log(name, params);
    }

    /**
     * An event of a screen that is reported for a user whose account may be edited or not (an
     * unregistered account cannot edit its profile).
     */
    public static Event event(String name, boolean editDisabled) {
        return new Event(name, editDisabled);
    }

    /** Reports the event with its edit flag. */
    public static void track(Event event) {
        log(event.name, "{edit_disabled=" + event.editDisabled + "}");
    }

    /** Reports the event with its edit flag and further parameters. */
    public static void trackWith(Event event, Object params) {
        log(event.name, "{edit_disabled=" + event.editDisabled + ", params=" + params + "}");
    }

    /** A named event with the edit flag of the account it is reported for. */
    public static final class Event {
        public final String name;
        public final boolean editDisabled;

        public Event(String name, boolean editDisabled) {
            this.name = name;
            this.editDisabled = editDisabled;
        }
    }
}
