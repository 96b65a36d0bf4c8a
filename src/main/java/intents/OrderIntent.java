package intents;

import app.screen.ViewEvent;

/** A user action on the order summary screen: an {@link OrderIntentType} and its payload. */
public final class OrderIntent extends ViewEvent {
    public OrderIntent(OrderIntentType type, Object payload) {
        super(type, payload);
    }
}
