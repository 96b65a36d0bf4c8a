package app.ordering;

import app.order.OrderPlan;
import app.order2.OrderStream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Set;

/**
 * The ride order screen's order requests on its order stream: the order to create, and the order
 * flow followed until the order is created.
 */
public final class OrderRequests {

    private OrderRequests() {
    }

    /** The order as it is to be booked (its app.order.OrderPlan), read when subscribed to. */
    public static Single<OrderPlan> createOrder(OrderStream state) {
        return Single.fromCallable(() -> state.plan.getValue());
    }

    /**
     * Follows the order flow's states: completes once the order is created
     * ("STATE_CREATE_ORDER_OK"), fails once its creation failed ("STATE_CREATE_ORDER_FAILURE").
     */
    public static Completable observeOrder(OrderStream state) {
        return ((Observable<Object>) state.searchSource.changes)
                .filter(states -> ((Set) states).contains("STATE_CREATE_ORDER_OK") || ((Set) states).contains("STATE_CREATE_ORDER_FAILURE"))
                .firstOrError()
                .flatMapCompletable(states -> ((Set) states).contains("STATE_CREATE_ORDER_OK")
                        ? Completable.complete()
                        : Completable.error(new IllegalStateException("The order could not be created")));
    }
}
