package app.model;

import app.domain.ResultItem;

/** What the passenger adds to a waypoint: the point it stands for and a comment for the driver. */
public final class WaypointDetails {
    public final ResultItem point;
    public String comment;

    public WaypointDetails(ResultItem point) {
        this.point = point;
    }

    public WaypointDetails copy() {
        WaypointDetails copy = new WaypointDetails(point);
        copy.comment = comment;
        return copy;
    }
}
