package app.numeric;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;

/**
 * An amount item of the chat store, filed under its key like the store's other items.
 */
public final class BigDecimalFunction extends PaymentMethodEntry {

    public BigDecimalFunction(PaymentMethodKey info) {
        super(info);
    }
}
