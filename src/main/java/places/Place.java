package places;

import app.domain.ResultItem;

/**
 * A place on the map: the point it stands at.
 */
public class Place {
    public final ResultItem point;
    /** What the passenger wrote about the place (for example the entrance); null when nothing. */
    public String details;

    public Place(ResultItem point) {
        this.point = point;
    }

    /** Where the place is, with the accuracy of its point; null while the point is not known. */
    public final geo.Location location() {
        return point == null ? null : new geo.Location(point.latitude, point.longitude, point.accuracy);
    }
}
