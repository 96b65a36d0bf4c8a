package geo;

/** A position with its accuracy in metres (0 when exact or unknown). */
public final class Location {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public Location(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
