package orders;

import app.order.Booking;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import prefs.Preferences;

/**
 * The passenger's current order as the screens that pay for it share it: its id and booking
 * ({@link #state()}, and each change on {@link #observe()}), the stored settings that the payment
 * steps keep under keys (the top-up keeps the order id of its payment there), and the data a
 * list of the order's cards is made from ({@code data}, with the list's kind).
 */
public final class OrderStore {
    /** The order's state: its id (0 before it has one) and its booking (null before it is booked). */
    public static final class State {
        public final long orderId;
        public final Booking booking;

        public State(long orderId, Booking booking) {
            this.orderId = orderId;
            this.booking = booking;
        }
    }

    public final Preferences preferences;
    public final Object data;
    public final int kind;
    private final BehaviorSubject<State> states = BehaviorSubject.createDefault(new State(0L, null));

    public OrderStore(Preferences preferences) {
        this.preferences = preferences;
        this.data = null;
        this.kind = 0;
    }

    public OrderStore(Object data, int kind) {
        this.preferences = null;
        this.data = data;
        this.kind = kind;
    }

    /** The order as it is now. */
    public State state() {
        return states.getValue();
    }

    /** The order now and after each change. */
    public Observable<State> observe() {
        return states;
    }

    /** The order when it has the id; empty otherwise. */
    public Maybe<State> find(long orderId) {
        State current = state();
        return current.orderId == orderId ? Maybe.just(current) : Maybe.empty();
    }

    /**
     * The order when the server-side identifier names it (the identifier's text is the order id);
     * empty otherwise, and for a null identifier.
     */
    public Maybe<State> find(model.CardRef orderId) {
        State current = state();
        return orderId != null && String.valueOf(current.orderId).equals(orderId.value)
                ? Maybe.just(current) : Maybe.empty();
    }

    /** Takes the order's new state. */
    public void update(State state) {
        states.onNext(state);
    }
}
