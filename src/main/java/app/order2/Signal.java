/*
 * Carries an order payload with a code for its kind: 1 for the payload-free form shared as EMPTY,
 * 2 when a payload is given.
 */
package app.order2;

import app.order.OrderPayload;

public final class Signal {
    public static final Signal EMPTY = new Signal();

    public final int code;
    public final OrderPayload payload;

    public Signal() {
        this.code = 1;
        this.payload = null;
    }

    public Signal(OrderPayload payload) {
        this.code = 2;
        this.payload = payload;
    }
}
