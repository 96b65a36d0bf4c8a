package positioning;

import app.domain.ResultItem;

import places.Place;

/**
 * A location the backend gave for a point of the map, kept at that point among the recent
 * locations (location.RecentLocations) so a later look-up near it needs no new request.
 */
public final class LocationFix extends Place {
    /** What the backend answered for the point. */
    public final Object location;

    public LocationFix(ResultItem point, Object location) {
        super(point);
        this.location = location;
    }
}
