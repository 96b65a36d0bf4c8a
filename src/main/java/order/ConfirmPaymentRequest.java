package order;

import model.CardRef;

/**
 * The request that confirms a payment once its 3DS page is done: the payment's id.
 */
public final class ConfirmPaymentRequest {
    public CardRef paymentId;
}
