package geo;

import app.domain.ResultItem;
import model.Stop;

/** Points and boxes of the map: where a stop stands and the box that a map shows around it. */
public final class GeoUtils {
    /** Metres in one degree of latitude (and of longitude at the equator). */
    private static final double METRES_PER_DEGREE = 111_320.0;

    /** A box of the map, its sides in degrees. */
    public static final class Bounds {
        public final double south;
        public final double west;
        public final double north;
        public final double east;

        public Bounds(double south, double west, double north, double east) {
            this.south = south;
            this.west = west;
            this.north = north;
            this.east = east;
        }
    }

    private GeoUtils() {
    }

    /** The point that the stop stands at; null for no stop. */
    public static ResultItem toPoint(Stop stop) {
        return stop == null ? null : stop.point;
    }

    /** The location of the point, with its accuracy (0 when not known). */
    public static Location toLocation(ResultItem point) {
        return new Location(point.latitude, point.longitude, point.accuracy);
    }

    /** The box of the given width and height (in metres) centred on the point. */
    public static Bounds boundsAround(ResultItem point, double widthMetres, double heightMetres) {
        double halfLat = heightMetres / 2 / METRES_PER_DEGREE;
        double cos = Math.cos(Math.toRadians(point.latitude));
        double halfLon = widthMetres / 2 / (METRES_PER_DEGREE * Math.max(cos, 1e-9));
        return new Bounds(point.latitude - halfLat, point.longitude - halfLon,
                point.latitude + halfLat, point.longitude + halfLon);
    }

    /** The smallest box that holds both. */
    public static Bounds union(Bounds a, Bounds b) {
        return new Bounds(Math.min(a.south, b.south), Math.min(a.west, b.west),
                Math.max(a.north, b.north), Math.max(a.east, b.east));
    }
}
