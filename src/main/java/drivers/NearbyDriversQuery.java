package drivers;

import api.PointQuery;

/**
 * A request for the drivers near a point (the map's driver controller): the point's latitude
 * (field 2) and longitude (3), in degrees. The backend answers with a {@link NearbyDrivers}.
 */
public final class NearbyDriversQuery extends PointQuery {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -250;

    public NearbyDriversQuery() {
    }

    public NearbyDriversQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
