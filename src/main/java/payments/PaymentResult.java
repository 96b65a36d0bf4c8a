package payments;

import model.CardRef;
import money.Money;

import types.PaymentStatus;

/**
 * The server's answer to a payment request: the id of the payment it created. The provider
 * answers (GoPay, Pix, Fawry, mobile money, ZainCash) add what their next step needs.
 */
public class PaymentResult {
    public CardRef id;
    /** The state the payment is in. */
    public PaymentStatus status;
    /** The amount of the payment, as the server answers it. */
    public Money value;

    public PaymentResult() {
    }

    /** A copy of the answer, for a provider's answer that adds to it. */
    public PaymentResult(PaymentResult answer) {
        this.id = answer.id;
        this.status = answer.status;
    }
}
