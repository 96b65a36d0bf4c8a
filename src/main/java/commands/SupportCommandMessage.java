package commands;

import app.message.ViewMessage;

/** A command of the support screen's presenter with its payload. */
public final class SupportCommandMessage extends ViewMessage {

    public SupportCommandMessage(SupportCommand type, Object payload) {
        super(type, payload);
    }
}
