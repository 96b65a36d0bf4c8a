package app.events;

import uikit.UiEvent;

/** An event of the ride order screen: what was done, and its value (null for none). */
public final class OrderScreenEvent extends UiEvent {
    public OrderScreenEvent(OrderScreenAction type, Object payload) {
        super(type, payload);
    }
}
