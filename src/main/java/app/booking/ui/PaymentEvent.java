/*
 * Pairs a payment command enum with its data and hands both to ViewCommand.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class PaymentEvent extends ViewCommand {

    public PaymentEvent(Enum what, Object data) {
        super(what, data);
    }
}
