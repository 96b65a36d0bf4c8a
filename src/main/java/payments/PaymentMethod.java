package payments;

import app.paymentmethods.PaymentMethodEntry;

/**
 * A saved payment method that a top-up is paid with: one of the passenger's payment methods, its
 * details ({@code value}, the same data; a payments.CardDetails for a card).
 */
public final class PaymentMethod extends PaymentMethodEntry {
    public final Object value;

    public PaymentMethod(Object value) {
        super(value);
        this.value = value;
    }
}
