package app.payment;

import model.CardRef;

/**
 * The server's answer to a payment or order request: whether it went through, the reference of
 * what it created, and the payload it sent back when it did not.
 */
public final class PaymentOutcome {
    public final boolean success;
    public final CardRef ref;
    public final PaymentPayload payload;

    public PaymentOutcome(boolean success, CardRef ref, PaymentPayload payload) {
        this.success = success;
        this.ref = ref;
        this.payload = payload;
    }
}
