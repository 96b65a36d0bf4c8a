package streams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The app-wide signal that location tracking may have become possible (the app got ready, a
 * location permission was granted): trackers re-check their state on each signal.
 */
public final class LocationStream {
    public static final LocationStream instance = new LocationStream();

    /** Holds one signal from the start, so a new subscriber checks at once. */
    private final BehaviorSubject<Boolean> signals = BehaviorSubject.createDefault(Boolean.TRUE);

    /** Tells the trackers to check again. */
    public void signal() {
        signals.onNext(Boolean.TRUE);
    }

    /** The signals, from when the lifecycle completes (the app is ready) on. */
    public Observable<Boolean> observe(Completable lifecycle) {
        return lifecycle.andThen(signals);
    }
}
