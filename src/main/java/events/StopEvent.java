package events;

import app.screen.ViewEvent;

/** A user action on the stops list screen: a {@link StopEventKind} and its payload. */
public final class StopEvent extends ViewEvent {

    public StopEvent(StopEventKind type, Object payload) {
        super(type, payload);
    }
}
