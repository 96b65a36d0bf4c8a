package commands;

/**
 * The commands of the receipt screen's presenter to its view (sent as ReceiptCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum ReceiptCommand {
}
