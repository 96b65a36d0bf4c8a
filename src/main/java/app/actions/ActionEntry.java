package app.actions;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;

/**
 * An offer item of the chat store, filed under its key like the store's other items.
 */
public final class ActionEntry extends PaymentMethodEntry {

    public ActionEntry(PaymentMethodKey info) {
        super(info);
    }
}
