package commands;

import app.message.ViewMessage;

/** A command of the sign-in screen's presenter to its view: its type and payload. */
public class ViewEvent extends ViewMessage {

    public ViewEvent(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
