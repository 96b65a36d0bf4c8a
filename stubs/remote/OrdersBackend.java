package remote;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the backend's order service (a host that can't be had here): it answers the
 * passenger's active orders. The session's connection (api.BackendConnection) carries order
 * messages, but no message of the first commit asks for the list of active orders, so it knows
 * none and "book now" stays offered.
 */
public final class OrdersBackend implements RemoteService {

    /** The one backend of the app run. */
    public static final OrdersBackend INSTANCE = new OrdersBackend();

    private final BehaviorSubject<List<Object>> orders =
            BehaviorSubject.createDefault(Collections.emptyList());

    @Override
    public Observable<List<Object>> activeOrders() {
        return orders;
    }
}
