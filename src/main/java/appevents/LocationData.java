package appevents;

/** A location fix as the app passes it on: its point, and whether it is a mocked one. */
public final class LocationData {
    public final double latitude;
    public final double longitude;
    /** True when the fix came from a mock provider (or from a point that one gave before). */
    public boolean isMock;

    public LocationData(double latitude, double longitude, boolean isMock) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.isMock = isMock;
    }
}
