package app.domain;

/**
 * A located result: the point it stands for, in degrees.
 */
public final class ResultItem {
    public final double latitude;
    public final double longitude;
    /** When the result was found, in milliseconds since the epoch; 0 when that is not known. */
    public long timestamp;
    /** How far off the point may be, in metres; 0 when that is not known. */
    public float accuracy;

    public ResultItem(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
