package app.payments;

/**
 * A payment to make, which the payment service is asked to pay with a card (the first commit
 * reads none of its parts).
 */
public final class PaymentRequest {
}
