package app.booking.events;

import app.screen.ViewEvent;

/** A user action on the cancel-order screen: a {@link CancelOrderEventType} and its payload. */
public final class CancelOrderEvent extends ViewEvent {
    public CancelOrderEvent(CancelOrderEventType type, Object payload) {
        super(type, payload);
    }
}
