package app.paymentmethods;

/**
 * An item kept by the chat store, filed under the chat it belongs to; {@code info} is its key.
 */
public class PaymentMethodEntry {
    /** The item's key: its id, its chat and whether it is the chat's primary item. */
    public PaymentMethodKey info;

    public PaymentMethodEntry(PaymentMethodKey info) {
        this.info = info;
    }

    /** Id of the chat the item belongs to. */
    public String getChatId() {
        return info.cardRef.value;
    }

    /** A copy of the item as it is now, kept by id while the item itself may change. */
    public PaymentMethodEntry getSnapshot() {
        return new PaymentMethodEntry(info);
    }
}
