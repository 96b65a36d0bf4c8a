package gopay;

import app.paymentmethods.PaymentMethodEntry;

/** A GoPay account linked as a payment method. */
public final class GoPayPaymentMethod extends PaymentMethodEntry {
    public GoPayPaymentMethod(Object data) {
        super(data);
    }
}
