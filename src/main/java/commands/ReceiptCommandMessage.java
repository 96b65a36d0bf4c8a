package commands;

import app.message.ViewMessage;

/** A command of the receipt screen's presenter with its payload. */
public final class ReceiptCommandMessage extends ViewMessage {

    public ReceiptCommandMessage(ReceiptCommand type, Object payload) {
        super(type, payload);
    }
}
