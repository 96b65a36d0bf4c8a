package waypoints;

import app.domain.ResultItem;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import model.Waypoint;

/**
 * A waypoint of a route list while its address is looked up: the lookup that runs (null once it
 * has ended) and the subject told once the waypoint has been updated.
 */
public final class WaypointItem {
    public final WaypointList list;
    public Waypoint waypoint;
    public Disposable pendingRequest;
    public MaybeSubject updateSubject;

    public WaypointItem(WaypointList list, Waypoint waypoint) {
        this.list = list;
        this.waypoint = waypoint;
    }

    /** The point the waypoint keeps when no address is found for it: its own point. */
    public ResultItem defaultPoint() {
        return waypoint == null ? null : waypoint.point;
    }
}
