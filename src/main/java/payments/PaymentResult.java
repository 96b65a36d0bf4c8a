package payments;

import model.CardRef;

/**
 * The server's answer to a payment request: the id of the payment it created. The provider
 * answers (GoPay, Pix, Fawry, mobile money, ZainCash) add what their next step needs.
 */
public class PaymentResult {
    public CardRef id;

    public PaymentResult() {
    }

    /** A copy of the answer, for a provider's answer that adds to it. */
    public PaymentResult(PaymentResult answer) {
        this.id = answer.id;
    }
}
