package model;

import app.domain.ResultItem;

/**
 * The device's location as it is reported to the backend.
 */
public final class LocationUpdate {
    public final ResultItem location;

    public LocationUpdate(ResultItem location) {
        this.location = location;
    }
}
