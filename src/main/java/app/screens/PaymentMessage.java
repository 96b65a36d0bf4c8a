package app.screens;

import presentation.Command;

/** A command to the payment screen: a {@link PaymentCommand} and its payload. */
public final class PaymentMessage extends Command {

    public PaymentMessage(PaymentCommand type, Object payload) {
        super(type, payload);
    }
}
