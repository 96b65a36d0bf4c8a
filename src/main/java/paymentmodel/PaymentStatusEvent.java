package paymentmodel;

import payments.PaymentResult;

/** A payment that the server reports as settled (no longer processing): its latest state. */
public final class PaymentStatusEvent {
    public final PaymentResult payment;

    public PaymentStatusEvent(PaymentResult payment) {
        this.payment = payment;
    }
}
