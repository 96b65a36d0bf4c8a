package routes;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Loads a route; tells whether it is busy doing so. */
public final class RouteLoader {
    public final BehaviorSubject<Boolean> busy = BehaviorSubject.createDefault(false);

    public void setBusy(boolean value) {
        busy.onNext(value);
    }
}
