package events;

import app.screen.ViewEvent;

/** A user action on the screen that lists the ways to top up the wallet. */
public final class TopUpMethodsEvent extends ViewEvent {

    public TopUpMethodsEvent(TopUpMethodsEventType type, Object payload) {
        super(type, payload);
    }
}
