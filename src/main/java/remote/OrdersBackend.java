package remote;

import app.order.ConfirmOrderCustomerRequest;
import app.order.EndViewOrderMessage;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import session.FirebaseSession;

/**
 * The passenger's active orders, as the backend session's traffic shows them: an order whose
 * confirmation the backend answered is active (its id is listed) until the passenger ends its
 * view. Starts empty for each app run.
 */
public final class OrdersBackend implements RemoteService {

    private final BehaviorSubject<List<Object>> orders =
            BehaviorSubject.createDefault(Collections.emptyList());

    public OrdersBackend(FirebaseSession session) {
        session.exchanges.subscribe(this::follow);
    }

    private synchronized void follow(FeedGroup exchange) {
        List<Object> active = new ArrayList<>(orders.getValue());
        if (exchange.first instanceof ConfirmOrderCustomerRequest) {
            String id = ((ConfirmOrderCustomerRequest) exchange.first).orderId.value;
            if (active.contains(id)) {
                return;
            }
            active.add(id);
        } else if (exchange.first instanceof EndViewOrderMessage) {
            if (!active.remove(((EndViewOrderMessage) exchange.first).orderId.value)) {
                return;
            }
        } else {
            return;
        }
        orders.onNext(Collections.unmodifiableList(active));
    }

    @Override
    public Observable<List<Object>> activeOrders() {
        return orders;
    }
}
