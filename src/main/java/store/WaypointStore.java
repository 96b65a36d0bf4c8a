package store;

import app.domain.ResultItem;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Function;

import model.WaypointData;

/**
 * The point of the waypoint screen: the results selected on the map (the waypoint's own one
 * first, when it has one), whether a selection is being looked up, and the session's last
 * located result.
 */
public final class WaypointStore {
    public final Function mapper;
    public final BehaviorSubject<ResultItem> selection = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The session's last located result; null before one. */
    public ResultItem lastResult;

    /** The mapper gives the result that a waypoint was located at. */
    public WaypointStore(Function mapper) {
        this.mapper = mapper;
    }

    /** Starts from the waypoint: its result becomes the selection. */
    public void bind(WaypointData waypoint) {
        Object result = mapper.apply(waypoint);
        if (result != null) {
            selection.onNext((ResultItem) result);
        }
    }

    /** The screen is gone: the streams end. */
    public void release() {
        selection.onComplete();
        loading.onComplete();
    }
}
