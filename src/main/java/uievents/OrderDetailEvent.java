package uievents;

import core.Event;

/** A user action on the order detail screen. */
public final class OrderDetailEvent extends Event {

    public OrderDetailEvent(OrderDetailEventType type, Object payload) {
        super(type, payload);
    }
}
