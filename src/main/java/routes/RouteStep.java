package routes;

import app.domain.ResultItem;
import entities.RouteInfo;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A step of choosing a route point: its state, its progress, and the place chosen. */
public final class RouteStep {
    /** The step's state; 2 once its lookup ended. */
    public int state;
    /** Set while the lookup runs. */
    public boolean pending;
    /** The place chosen; null while none is. */
    public ResultItem selectedItem;
    public final BehaviorSubject<Boolean> progress = BehaviorSubject.createDefault(false);
    /** The routes to the chosen places. */
    public final PublishSubject<RouteInfo> routeSubject = PublishSubject.create();

    public void setState(int value) {
        state = value;
    }

    public void showProgress(boolean shown) {
        progress.onNext(shown);
    }
}
