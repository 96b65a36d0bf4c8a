package model;

/** A point of the map as the service class details are asked for it: its coordinates in degrees. */
public final class LocationModel {
    public final double latitude;
    public final double longitude;

    public LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
