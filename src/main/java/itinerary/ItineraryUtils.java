package itinerary;

import app.core2.TagLogger;

/**
 * Logging for the itinerary and in-app messaging start-up.
 */
public final class ItineraryUtils {
    private static final TagLogger LOG = TagLogger.forClass(ItineraryUtils.class);

    private ItineraryUtils() {
    }

    public static void logInfo(String message) {
        LOG.info(message);
    }
}
