package screens;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The home screen: it offers the passenger's last ride again. */
public final class HomeScreen {
    public final LastRides lastRides = new LastRides();

    /** The last ride that the home screen offers, and its changes. */
    public static final class LastRides {
        public final BehaviorSubject<Object> changes = BehaviorSubject.create();

        /** Keeps the ride as the last one and gives it back; no ride leaves the last one and gives nothing. */
        public Maybe<Object> update(Object ride) {
            if (ride == null) {
                return Maybe.empty();
            }
            changes.onNext(ride);
            return Maybe.just(ride);
        }
    }
}
