package geocode;

import app.core2.TagLogger;

/** Finds the address of a location (geocoding) and logs when it fails. */
public final class GeocodeHandler {
    public final TagLogger logger = TagLogger.forClass(GeocodeHandler.class);
}
