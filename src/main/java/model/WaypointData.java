package model;

/**
 * A waypoint being chosen for the route; location stays null until one has been found for it.
 * It may come with how its place was given and the result it was selected at.
 */
public class WaypointData {

    /** The location found for this waypoint (a LocationInfo, or the last known one), or null while there is none. */
    public app.model.GeoLocation location;
    /** How the waypoint's place was given; null when not told. */
    public LocationType type;
    /** The result the waypoint was selected at on the map; null for none. */
    public app.domain.ResultItem result;
    /** The name of the place it was picked as (the address search's hint); null for none. */
    public String name;

    public WaypointData() {
    }

    public WaypointData(LocationType type) {
        this.type = type;
    }
}
