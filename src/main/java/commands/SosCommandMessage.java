package commands;

import app.message.ViewMessage;

/** A command of the SOS screen's presenter with its payload. */
public final class SosCommandMessage extends ViewMessage {

    public SosCommandMessage(SosCommand type, Object payload) {
        super(type, payload);
    }
}
