package api;

import location2.LocationHolder;

import repository.LocationSource;

/** The backend's location lookups, through the holder of its location API. */
public final class LocationRepository implements LocationSource {
    public final LocationHolder holder;

    public LocationRepository(LocationHolder holder) {
        this.holder = holder;
    }
}
