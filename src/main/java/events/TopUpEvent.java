package events;

import app.screen.ViewEvent;

/** A user action on the card top-up screen. */
public final class TopUpEvent extends ViewEvent {

    public TopUpEvent(TopUpEventType type, Object payload) {
        super(type, payload);
    }
}
