package commands;

import app.message.ViewMessage;

/** A command of the payment-code screen's presenter with its payload. */
public final class PaymentCodeCommandMessage extends ViewMessage {

    public PaymentCodeCommandMessage(PaymentCodeCommand type, Object payload) {
        super(type, payload);
    }
}
