package payments;

import model.CardRef;

import types.PaymentStatus;

/**
 * The server's answer to a payment request: the id of the payment it created. The provider
 * answers (GoPay, Pix, Fawry, mobile money, ZainCash) add what their next step needs.
 */
public class PaymentResult {
    public CardRef id;
    /** The state the payment is in. */
    public PaymentStatus status;

    public PaymentResult() {
    }

    /** A copy of the answer, for a provider's answer that adds to it. */
    public PaymentResult(PaymentResult answer) {
        this.id = answer.id;
        this.status = answer.status;
    }
}
