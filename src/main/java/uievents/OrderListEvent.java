package uievents;

import core.Event;

/** A user action on the order's list screen: the card reference of the order chosen, or none. */
public final class OrderListEvent extends Event {

    public OrderListEvent(OrderListEventType type, Object payload) {
        super(type, payload);
    }
}
