package service;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;

/**
 * A service item of the store, filed under its key like the store's other items.
 */
public final class ServiceRecord extends PaymentMethodEntry {

    public ServiceRecord(PaymentMethodKey info) {
        super(info);
    }
}
