package app.events;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** What the backend reports about the passenger's trips: each status change and each payment change. */
public final class TripEvents {
    public final PublishSubject<Object> statusChanges = PublishSubject.create();
    public final PublishSubject<Object> paymentChanges = PublishSubject.create();
}
