package app.waypoint;

import app.domain.ResultItem;
import app.listeners.PresenterCallback;
import app.model.Waypoint;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import pin.ModelHolder;

/**
 * The point of the point-on-map screen: the waypoint it started from, the points the user picks
 * on the map, whether a pick is being worked on, and the pin that marks the located result. The
 * map follows the pin ({@link #pinUpdates}) and is moved to it on {@link #focus}, once it is laid
 * out (the presenter runs the move after the map's next state).
 */
public final class WaypointHolder {
    public final PresenterCallback callback;
    /** The points picked on the map, each as the user lets go of it. */
    public final BehaviorSubject<ResultItem> pickedWaypoints = BehaviorSubject.create();
    /** Whether a picked point is still being worked on (false at first). */
    public final BehaviorSubject<Boolean> busyState = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The pin of the located result. */
    public final ModelHolder pin = new ModelHolder();
    /** The located result, null while there is none. */
    public ResultItem result;
    /** The waypoint the screen started from, null for none. */
    public Waypoint initial;
    private final PublishSubject<Boolean> pinUpdates = PublishSubject.create();
    private final PublishSubject<ResultItem> focusRequests = PublishSubject.create();

    public WaypointHolder(PresenterCallback callback) {
        this.callback = callback;
    }

    public void setInitial(Waypoint waypoint) {
        this.initial = waypoint;
    }

    /** The pin changed: the map draws it anew, animated or not. */
    public void refresh(boolean animate) {
        pinUpdates.onNext(animate);
    }

    /** Moves the map to the located result, after the map's next state. */
    public void focus() {
        ResultItem target = result;
        if (target != null) {
            callback.accept((Runnable) () -> focusRequests.onNext(target));
        }
    }

    /** Each redraw of the pin (true: animated). */
    public Observable<Boolean> pinUpdates() {
        return pinUpdates;
    }

    /** Each point the map is to move to. */
    public Observable<ResultItem> focusRequests() {
        return focusRequests;
    }

    /** The screen is gone: the streams end. */
    public void release() {
        pickedWaypoints.onComplete();
        busyState.onComplete();
        pinUpdates.onComplete();
        focusRequests.onComplete();
    }
}
