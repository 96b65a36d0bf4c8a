package app.paymentmethods;

/**
 * One of the passenger's payment methods (a card, a linked wallet, a token, a promo offer), with
 * the data the server gives about it; each kind of method is a subclass. The payment list reads
 * that data as {@code data} (a paymentmethod.PaymentMethodInfo); the payment methods store, which
 * files each method under its key and its card, reads the same object as {@code info} (a
 * {@link PaymentMethodKey}).
 */
public class PaymentMethodEntry {
    /** The server's data about the method. */
    public final Object data;
    /** The same data, under the name the payment methods store reads it by. */
    public final Object info;

    public PaymentMethodEntry(Object data) {
        this.data = data;
        this.info = data;
    }

    /** Id of the method itself (its key). */
    public String getId() {
        return ((PaymentMethodKey) info).key.value;
    }

    /** Id of the card the method is filed under. */
    public String getChatId() {
        return ((PaymentMethodKey) info).cardRef.value;
    }

    /** A copy of the method as it is now, kept by id while the method itself may change. */
    public PaymentMethodEntry getSnapshot() {
        return new PaymentMethodEntry(data);
    }
}
