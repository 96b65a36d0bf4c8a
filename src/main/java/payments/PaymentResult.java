package payments;

import model.CardRef;

/**
 * The server's answer to a payment request: the id of the payment it created. The provider
 * answers (GoPay, Pix, Fawry, mobile money, ZainCash) add what their next step needs.
 */
public class PaymentResult {
    public CardRef id;
}
