package app.paymentmethods;

/**
 * An item kept by the chat store, filed under the chat it belongs to.
 */
public interface PaymentMethodEntry {
    /** Id of the chat the item belongs to. */
    String getChatId();
}
