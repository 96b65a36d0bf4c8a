package telemetry;

import app.core2.TagLogger;

/**
 * The app's product events (for example "Dropoff_Skip"), written to the event log with their
 * parameters.
 */
public final class Telemetry {
    private static final TagLogger LOGGER = TagLogger.forClass(Telemetry.class);

    private Telemetry() {
    }

    public static void log(String event) {
        LOGGER.info("Event %s", event);
    }

    public static void logWithParams(String event, Object params) {
        LOGGER.info("Event %s %s", event, params);
    }
}
