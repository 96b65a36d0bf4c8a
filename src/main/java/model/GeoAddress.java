package model;

/**
 * An address that geocoding found for a point: the point and the address's first line (null when
 * the geocoder gave no lines).
 */
public final class GeoAddress {
    public final GeoPoint location;
    public String addressLine;
    /** The parts of the address as the platform's geocoder names them; null when not given. */
    public String subThoroughfare;
    public String thoroughfare;
    public String subLocality;
    public String locality;
    public String subAdminArea;
    public String adminArea;
    public String countryName;
    public String postalCode;
    public String countryCode;
    public String featureName;
    public String premises;

    public GeoAddress(GeoPoint location) {
        this.location = location;
    }
}
