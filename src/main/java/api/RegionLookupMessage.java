package api;

import app.order.LocationRequest;

/**
 * The session's region request on the wire (app.order.LocationRequest: what the backend knows
 * about a point): the point's latitude (field 2) and longitude (3), in degrees. The backend answers
 * with a {@link RegionInfoMessage}.
 */
public final class RegionLookupMessage extends PointQuery {
    public static final int TYPE_ID = -121;

    public RegionLookupMessage() {
    }

    public RegionLookupMessage(LocationRequest request) {
        this.latitude = request.latitude;
        this.longitude = request.longitude;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
