package app.order;

import model.PaymentMethod;

/**
 * Holds the payment method chosen for an order.
 */
public class PaymentMethodHolder {

    public final PaymentMethod method;
    /** The same method, under the name the mapping functions read. */
    public final PaymentMethod paymentMethod;
    /** The name the passenger sees for the method (a card's label, an account's name). */
    public String name;

    public PaymentMethodHolder(PaymentMethod method) {
        this.method = method;
        this.paymentMethod = method;
    }
}
