package app.tripevents;

import io.reactivex.rxjava3.core.Observable;

/** A source of the current trip's events, which subscribers observe as they come. */
public interface TripEventSource {
    Observable<Object> observe();
}
