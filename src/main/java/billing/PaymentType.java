package billing;

/**
 * How a payment is made (the second key of a merchant's gateway index). The constants come with the
 * code that names them.
 */
public enum PaymentType {
}
