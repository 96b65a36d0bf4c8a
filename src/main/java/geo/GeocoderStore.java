package geo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The geocoder's setting of whether a chosen address opens the itineraries, as it changes. */
public final class GeocoderStore {
    private final BehaviorSubject<Boolean> routeToItineraries = BehaviorSubject.createDefault(Boolean.FALSE);

    public Observable<Boolean> observe() {
        return routeToItineraries;
    }

    public void set(boolean value) {
        routeToItineraries.onNext(value);
    }
}
