package commands;

import app.message.ViewMessage;

/** A sign-in screen command sent to its view again with another payload: its type and that payload. */
public final class ViewEventMessage extends ViewMessage {
    public final ViewEvent event;

    public ViewEventMessage(ViewEvent event, Object payload) {
        super(event.type, payload);
        this.event = event;
    }
}
