package app.booking;

import app.order2.OrderStream;
import app.route.RouteModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.function.Consumer;

/**
 * What the route point states share: the consumer their view events go to, the order they edit,
 * its route, and the subscriptions that end on reset.
 */
public abstract class BaseState implements BookingController {
    public final Consumer eventEmitter;
    public final OrderStream source;
    public final RouteModel state;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    protected BaseState(Consumer eventEmitter, OrderStream orderStream) {
        this.eventEmitter = eventEmitter;
        this.source = orderStream;
        this.state = orderStream.route;
    }

    /** Whether a place is chosen for this state's point of the route. */
    public boolean isReady() {
        return state.isSet(getDestinationIndex());
    }

    /** Ends the subscriptions made by subscribeToSource; the state can subscribe again later. */
    @Override
    public void reset() {
        subscriptions.clear();
    }
}
