package results;

/**
 * The user's actions on the payment screen (reported as PaymentEvents); the constants come with
 * the screen that reports them.
 */
public enum PaymentType {
}
