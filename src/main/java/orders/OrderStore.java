package orders;

import app.order.Booking;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import prefs.Preferences;

/**
 * The passenger's current order as the screens that pay for it share it: its id and booking
 * ({@link #state()}), the stored settings that the payment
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

    /** Takes the order's new state. */
    public void update(State state) {
        states.onNext(state);
    }
}
