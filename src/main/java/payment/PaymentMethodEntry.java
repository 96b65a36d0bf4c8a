package payment;

/**
 * A payment system entry of the payment method list.
 */
public final class PaymentMethodEntry {
}
