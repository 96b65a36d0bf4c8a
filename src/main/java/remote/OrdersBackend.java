package remote;

import app.order.ConfirmOrderCustomerRequest;
import app.order.EndViewOrderMessage;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import orders.OrderState;
import orders.OrderStateQuery;

import session.FirebaseSession;

/**
 * The passenger's active orders, as the backend session's traffic shows them: an order whose
 * confirmation the backend answered is active (its id is listed) until the passenger ends its
 * view. Starts empty for each app run.
 * <p>
 * While an order is active its state is followed: the backend is asked for it every
 * {@link #pollMillis}, and each state it answers goes to the session on the main thread
 * ({@link FirebaseSession#applyOrderState}), until the order is finished or cancelled or its view
 * ends; an ask that fails (the connection dropped) is skipped, and the next one goes on. An order that the backend answers it keeps no more (HTTP 404) was
 * removed there: it is active no more, and the session takes in its removal ({@link FirebaseSession#removeOrder}).
 */
public final class OrdersBackend implements RemoteService {

    private final BehaviorSubject<List<Object>> orders =
            BehaviorSubject.createDefault(Collections.emptyList());

    private final FirebaseSession session;

    /** How long the following of an active order waits between two asks for its state, in milliseconds. */
    public long pollMillis = 500L;

    /** The following of each active order's state, by the order's id. */
    private final Map<String, Disposable> followed = new HashMap<>();

    public OrdersBackend(FirebaseSession session) {
        this.session = session;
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
            followState(id);
        } else if (exchange.first instanceof EndViewOrderMessage) {
            String id = ((EndViewOrderMessage) exchange.first).orderId.value;
            if (!active.remove(id)) {
                return;
            }
            Disposable following = followed.remove(id);
            if (following != null) {
                following.dispose();
            }
        } else {
            return;
        }
        orders.onNext(Collections.unmodifiableList(active));
    }

    /** Asks the backend for the order's state until it is settled, and hands each new one to the session. */
    private void followState(String id) {
        followed.put(id, Observable.interval(pollMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                // A failed ask (a connection dropped for a moment) is told and skipped: the next one
                // goes on; only the backend's answer that it keeps no such order (404) ends the following.
                .concatMapMaybe(tick -> session.send(new OrderStateQuery(id)).toMaybe().onErrorResumeNext(error ->
                        error instanceof api.BackendConnection.RequestRefused refused && refused.code == 404
                                ? io.reactivex.rxjava3.core.Maybe.error(error)
                                : io.reactivex.rxjava3.core.Maybe.fromAction(() -> session.errorHandler.report(error))))
                .ofType(OrderState.class)
                .distinctUntilChanged(state -> state.generation)
                .takeUntil((io.reactivex.rxjava3.functions.Predicate<OrderState>) state -> app.booking.pricing.OrderStatuses.settled.contains(app.order.TripStatus.valueOf(state.status)))
                .observeOn(new app.scheduler.HandlerScheduler(new android.os.Handler(android.os.Looper.getMainLooper())))
                .subscribe(session::applyOrderState, error -> {
                    synchronized (this) {
                        followed.remove(id);
                    }
                    if (error instanceof api.BackendConnection.RequestRefused refused && refused.code == 404) {
                        // The backend keeps no such order any more: it was removed there.
                        removed(id);
                    } else {
                        session.errorHandler.report(error);
                    }
                }));
    }

    /** The order that the backend removed is active no more, and the session takes in its removal. */
    private void removed(String id) {
        synchronized (this) {
            List<Object> active = new ArrayList<>(orders.getValue());
            if (active.remove(id)) {
                orders.onNext(Collections.unmodifiableList(active));
            }
        }
        session.removeOrder(id);
    }

    @Override
    public Observable<List<Object>> activeOrders() {
        return orders;
    }
}
