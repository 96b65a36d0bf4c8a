package app.orderflow;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Republishes the order state changes that the service pushes, for screens to subscribe to. */
public final class OrderStateSource {

    public final PublishSubject updates = PublishSubject.create();
}
