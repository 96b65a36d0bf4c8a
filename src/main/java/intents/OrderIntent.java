package intents;

import component.ScreenIntent;

/** A user action on the order summary screen: an {@link OrderIntentType} and its payload. */
public final class OrderIntent extends ScreenIntent {
    public OrderIntent(OrderIntentType type, Object payload) {
        super(type, payload);
    }
}
