package app.booking.events;

import app.screen.ViewEvent;

/** A user action on the stop edit screen: a {@link StopEditEventType} and its payload (the typed text). */
public final class StopEditEvent extends ViewEvent {
    public StopEditEvent(StopEditEventType type, Object payload) {
        super(type, payload);
    }
}
