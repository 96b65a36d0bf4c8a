package app.tracking;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/**
 * The passenger's active orders, kept from the order service ({@link #service}, an
 * app.backend.OrderService): the list now and after each change.
 */
public final class OrderTracker {
    public final Object service;
    private final BehaviorSubject<List<Object>> active = BehaviorSubject.createDefault(Collections.emptyList());

    public OrderTracker(Object service) {
        this.service = service;
    }

    /** The active orders now, then after each change. */
    public Observable<List<Object>> observeActive() {
        return active;
    }

    /** Takes the active orders the backend reported. */
    public void update(List<Object> orders) {
        active.onNext(orders);
    }
}
