package billing;

/**
 * A payment method offered for a service class.
 */
public class PaymentOption {
}
