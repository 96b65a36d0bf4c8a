package places;

import app.domain.ResultItem;

/**
 * A place on the map: the point it stands at.
 */
public class Place {
    public final ResultItem point;

    public Place(ResultItem point) {
        this.point = point;
    }
}
