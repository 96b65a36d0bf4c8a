package geocode;

import app.core2.TagLogger;

/** The geocoding of locations: where a failed address lookup is logged. */
public final class GeocodeHandler {
    public final TagLogger logger = TagLogger.forClass(GeocodeHandler.class);
}
