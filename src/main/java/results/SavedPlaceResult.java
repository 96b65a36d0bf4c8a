package results;

import model.WaypointAddress;

/**
 * One of the user's own places (saved or recent), whose address is known already.
 */
public final class SavedPlaceResult implements PlaceResult {
    public final PlaceResultType type;
    public final WaypointAddress address;

    public SavedPlaceResult(PlaceResultType type, WaypointAddress address) {
        this.type = type;
        this.address = address;
    }

    @Override
    public PlaceResultType getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return address.title;
    }

    /** The address to put on the route for this place. */
    public WaypointAddress toWaypoint() {
        return address;
    }
}
