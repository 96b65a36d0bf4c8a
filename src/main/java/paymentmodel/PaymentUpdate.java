package paymentmodel;

import payments.PaymentResult;

/**
 * A change of a payment that the server pushes: the payment it is about.
 */
public final class PaymentUpdate {
    public final PaymentResult payment;

    public PaymentUpdate(PaymentResult payment) {
        this.payment = payment;
    }
}
