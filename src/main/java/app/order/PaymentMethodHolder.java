package app.order;

import model.PaymentMethod;

/**
 * Holds the payment method chosen for an order.
 */
public class PaymentMethodHolder {

    public final PaymentMethod method;

    public PaymentMethodHolder(PaymentMethod method) {
        this.method = method;
    }
}
