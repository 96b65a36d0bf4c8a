package app.route;

import app.model.Address;

import geo.GeoPoint;

/** A point picked on the map together with the address found for it. */
public final class GeocodeResult {
    public final GeoPoint point;
    public final Address address;

    public GeocodeResult(GeoPoint point, Address address) {
        this.point = point;
        this.address = address;
    }
}
