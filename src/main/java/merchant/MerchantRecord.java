package merchant;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;

/**
 * A merchant item of the store, filed under its key like the store's other items.
 */
public final class MerchantRecord extends PaymentMethodEntry {

    public MerchantRecord(PaymentMethodKey info) {
        super(info);
    }
}
