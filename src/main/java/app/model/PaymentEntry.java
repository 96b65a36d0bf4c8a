package app.model;

import payment.PaymentMethod;

/** A payment offered on a screen: where it is offered from and the payment itself. */
public final class PaymentEntry {
    public final Object origin;
    public final Payment payment;

    public PaymentEntry(Object origin, Payment payment) {
        this.origin = origin;
        this.payment = payment;
    }

    /** A saved payment: its id and the way it pays. */
    public static final class Payment {
        public final String id;
        public final PaymentMethod type;

        public Payment(String id, PaymentMethod type) {
            this.id = id;
            this.type = type;
        }
    }
}
