package app.details;

/** The payment sources of a wallet: the one charged first and the one used when it fails. */
public final class PaymentDetails {
    public final Object primary;
    public final Object secondary;

    public PaymentDetails(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
