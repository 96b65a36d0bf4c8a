package app.model;

/** A point on the map that a location was found at, in degrees. */
public abstract class GeoLocation {
    public double latitude;
    public double longitude;
}
