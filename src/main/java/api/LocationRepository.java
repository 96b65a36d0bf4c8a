package api;

import location2.LocationHolder;

import regions.RegionInfoFilter;

import repository.LocationSource;

/**
 * The backend's location lookups, through the holder of its location API; the region info it
 * fetches for a point is filtered as a {@link RegionInfoFilter} does.
 */
public final class LocationRepository extends RegionInfoFilter implements LocationSource {
    public final LocationHolder holder;

    public LocationRepository(LocationHolder holder) {
        this.holder = holder;
    }
}
