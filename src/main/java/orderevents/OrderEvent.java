package orderevents;

import app.screen.ViewEvent;

/** A user action on the order screen: an {@link OrderEventType} and its payload. */
public final class OrderEvent extends ViewEvent {
    public OrderEvent(OrderEventType type, Object payload) {
        super(type, payload);
    }
}
