package commands;

/**
 * The commands of the payment-code screen's presenter to its view (sent as PaymentCodeCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum PaymentCodeCommand {
}
