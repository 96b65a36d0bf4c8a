package commands;

import presentation.Command;

/** A command to the trip payment screen: a PaymentInfoCommandType and its payload. */
public final class PaymentInfoCommand extends Command {

    public PaymentInfoCommand(PaymentInfoCommandType type, Object payload) {
        super(type, payload);
    }
}
