package linkedwallet;

import app.paymentmethods.PaymentMethodEntry;

/** A wallet of another provider linked to the passenger's account as a payment method. */
public final class LinkedWalletMethod extends PaymentMethodEntry {
    public LinkedWalletMethod(Object data) {
        super(data);
    }
}
