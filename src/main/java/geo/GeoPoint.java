package geo;

/** A point of an address: its coordinates and, when known, the street, house number and city. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final String street;
    public final String house;
    public final String city;

    public GeoPoint(double latitude, double longitude, String street, String house, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.street = street;
        this.house = house;
        this.city = city;
    }
}
