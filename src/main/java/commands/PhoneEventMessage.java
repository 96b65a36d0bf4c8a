package commands;

import app.message.ViewMessage;

/** A command of the phone input screen's presenter with its payload. */
public final class PhoneEventMessage extends ViewMessage {

    public PhoneEventMessage(PhoneEvent type, Object payload) {
        super(type, payload);
    }
}
