package plain;

import app.paymentmethods.PaymentMethodEntry;

/** A payment method that a charge needs no data of its own for (such as ZainCash). */
public final class PlainPaymentMethod extends PaymentMethodEntry {
    public PlainPaymentMethod(Object data) {
        super(data);
    }
}
