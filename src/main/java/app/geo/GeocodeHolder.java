package app.geo;

import logging.ErrorLogger;

/** Geocoding with a second source that is asked when the first one fails. */
public final class GeocodeHolder {
    public final ErrorLogger logger;
    public final Lookup fallbackLookup;

    public GeocodeHolder(ErrorLogger logger, Lookup fallbackLookup) {
        this.logger = logger;
        this.fallbackLookup = fallbackLookup;
    }
}
