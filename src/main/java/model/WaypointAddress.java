package model;

/**
 * The address of a route point: its kind, the text shown for it, and, once known, its location
 * and details.
 */
public final class WaypointAddress {
    public final WaypointKind kind;
    public GeoPoint location;
    public String details;
    public String title;

    public WaypointAddress(WaypointKind kind) {
        this.kind = kind;
    }
}
