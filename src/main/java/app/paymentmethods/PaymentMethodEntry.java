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
    /** The same data, under the name the payment screens read a card's details by (a {@link CardDetails}) and the wallet top-up a gateway method's (an app.method.MethodDetails). */
    public final Object details;

    public PaymentMethodEntry(Object data) {
        this.data = data;
        this.info = data;
        this.details = data;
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

    /** The key the method is filed under in the payment methods store: its card's id. */
    public String key() {
        return ((PaymentMethodKey) info).cardRef.value;
    }

    /** Whether the server reports the method as expired. */
    public boolean isExpired() {
        return data instanceof paymentmethod.PaymentMethodInfo
                && ((paymentmethod.PaymentMethodInfo) data).status == domain.PaymentMethodStatus.EXPIRED;
    }

    /** The name the lists show for the method: its label. */
    public String displayName() {
        return ((paymentmethod.PaymentMethodInfo) data).label;
    }

    /** Whether the server still has the method pending (added, not confirmed yet). */
    public boolean isPending() {
        return data instanceof paymentmethod.PaymentMethodInfo
                && ((paymentmethod.PaymentMethodInfo) data).status == domain.PaymentMethodStatus.PENDING;
    }

    /** Id of the card the method belongs to. */
    public String getCardId() {
        return ((PaymentMethodKey) info).cardRef.value;
    }

    /** Id of the card the method belongs to (the cards list's name for {@link #getCardId}). */
    public String cardId() {
        return getCardId();
    }

    /** The title the cards list shows the method with: its label. */
    public String title() {
        return ((paymentmethod.PaymentMethodInfo) data).label;
    }

    /** The subtitle the cards list shows the method with: its caption. */
    public String subtitle() {
        return ((paymentmethod.PaymentMethodInfo) data).caption;
    }

    /** Whether the passenger prefers this method. */
    public boolean isPreferred() {
        return data instanceof paymentmethod.PaymentMethodInfo && ((paymentmethod.PaymentMethodInfo) data).preferred;
    }
}
