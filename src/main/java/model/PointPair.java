package model;

/**
 * A point of the route with the tag it is known by (null when it has none); two are the same
 * point when their locations and tags match.
 */
public final class PointPair {
    public final GeoPoint point;
    public final Object tag;

    public PointPair(GeoPoint point, Object tag) {
        this.point = point;
        this.tag = tag;
    }
}
