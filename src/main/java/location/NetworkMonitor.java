package location;

import app.core2.TagLogger;

/**
 * Turns the platform geocoder's answers into addresses; a lookup that finds nothing is reported
 * to its log.
 */
public final class NetworkMonitor {
    public final TagLogger logger = TagLogger.forClass(NetworkMonitor.class);
}
