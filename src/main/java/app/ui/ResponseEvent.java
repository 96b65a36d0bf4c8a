package app.ui;

import app.screen.ViewEvent;

/** A user action on a wallet screen: its type (the screen's event enum) and payload. */
public class ResponseEvent extends ViewEvent {
    public ResponseEvent(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
