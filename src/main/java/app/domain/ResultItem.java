package app.domain;

/**
 * A located result: the point it stands for, in degrees.
 */
public final class ResultItem {
    public final double latitude;
    public final double longitude;

    public ResultItem(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
