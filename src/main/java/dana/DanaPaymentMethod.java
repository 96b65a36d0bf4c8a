package dana;

import app.paymentmethods.PaymentMethodEntry;

/** A Dana e-wallet account linked as a payment method. */
public final class DanaPaymentMethod extends PaymentMethodEntry {
    public DanaPaymentMethod(Object data) {
        super(data);
    }
}
