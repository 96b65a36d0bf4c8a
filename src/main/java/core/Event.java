package core;

import app.screen.ViewEvent;

/** A user action that a screen reports to its presenter's onEvent: its type and payload. */
public class Event extends ViewEvent {

    public Event(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
