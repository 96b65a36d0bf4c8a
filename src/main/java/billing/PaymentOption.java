package billing;

/**
 * A payment method offered for a service class.
 */
public final class PaymentOption {
}
