package commands;

import app.message.ViewMessage;

/** A command of the address search screen's presenter with its payload. */
public final class AddressCommandMessage extends ViewMessage {

    public AddressCommandMessage(AddressCommand type, Object payload) {
        super(type, payload);
    }
}
