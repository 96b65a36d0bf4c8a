package route;

import model.GeoAddress;

/**
 * A point of the order's route: its address (null while none is set) and whether its address is
 * still being looked up by geocoding.
 */
public final class Waypoint {
    public final GeoAddress address;
    public final boolean geocoding;

    public Waypoint(GeoAddress address, boolean geocoding) {
        this.address = address;
        this.geocoding = geocoding;
    }
}
