package location2;

import app.core2.TagLogger;

/**
 * Holds the location log, where the location streams report their errors.
 */
public final class LocationService {
    public static final TagLogger LOG = TagLogger.forClass(LocationService.class);

    private LocationService() {
    }
}
