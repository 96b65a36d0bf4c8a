package addresses;

import geo.GeoPoint;
import geo.PointKind;

/** A route address: an optional name (a saved place), its kind and its point. */
public final class Address {
    public final String name;
    public final PointKind kind;
    public final GeoPoint point;

    public Address(String name, PointKind kind, GeoPoint point) {
        this.name = name;
        this.kind = kind;
        this.point = point;
    }
}
