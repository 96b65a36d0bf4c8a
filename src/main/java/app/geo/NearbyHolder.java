package app.geo;

import logging.ErrorLogger;

import model.PlaceRef;

/** Nearby place details, with the local source that answers when the remote one fails. */
public final class NearbyHolder {
    public final ErrorLogger logger;
    public final DetailsSource local;

    public NearbyHolder(ErrorLogger logger, DetailsSource local) {
        this.logger = logger;
        this.local = local;
    }

    public DetailsSource localSource() {
        return local;
    }

    /** Gives the details of a nearby place (as a Maybe or Single of them). */
    public interface DetailsSource {
        Object details(PlaceRef place);
    }
}
