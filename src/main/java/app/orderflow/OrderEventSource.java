package app.orderflow;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Republishes the order events that the service pushes, for screens to subscribe to. */
public final class OrderEventSource {

    public final PublishSubject events = PublishSubject.create();
}
