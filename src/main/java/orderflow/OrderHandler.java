package orderflow;

import app.domain.ResultItem;
import app.order.TripStatus;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** The current order's state and the location results that reach it during the trip. */
public final class OrderHandler {
    public final BehaviorSubject<TripStatus> orderState = BehaviorSubject.create();
    public final PublishSubject<ResultItem> results = PublishSubject.create();

    /** Hands a location result on to the order's followers. */
    public void handleResult(ResultItem result) {
        results.onNext(result);
    }
}
