package model;

/**
 * An address that geocoding found for a point: the point and the address's first line (null when
 * the geocoder gave no lines).
 */
public final class GeoAddress {
    public final GeoPoint location;
    public String addressLine;

    public GeoAddress(GeoPoint location) {
        this.location = location;
    }
}
