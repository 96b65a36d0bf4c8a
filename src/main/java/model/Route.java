package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An order's route: its stops in the order they are driven, the pickup first; {@link #lastStop}
 * is the final one (null for a route without stops).
 */
public final class Route {
    public final List<Object> stops;
    public final Object lastStop;
    /** The payment methods the trip can be paid with; null when not given. */
    public List<PaymentMethod> paymentMethods;
    /** The payment methods a tip can be paid with; null when not given. */
    public List<PaymentMethod> tipPaymentMethods;

    public Route(List<?> stops) {
        this.stops = Collections.unmodifiableList(new ArrayList<Object>(stops));
        this.lastStop = this.stops.isEmpty() ? null : this.stops.get(this.stops.size() - 1);
    }

    /** How many stops the route has. */
    public int stopCount() {
        return stops.size();
    }

    /** The stop at index (0 is the pickup). */
    public Stop stopAt(int index) {
        return (Stop) stops.get(index);
    }

    /** The stop at index (0 is the pickup), as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public <T> T stop(int index) {
        return (T) stops.get(index);
    }
}
