package location;

import app.core2.TagLogger;

/** The places near the passenger from the platform's place service; failures go to its log. */
public final class NearbyPlacesSource {
    public final TagLogger logger = TagLogger.forClass(NearbyPlacesSource.class);
}
