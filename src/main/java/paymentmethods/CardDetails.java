package paymentmethods;

/** The card of a saved payment method: its id, and whether the passenger prefers it. */
public final class CardDetails {
    public final String id;
    public final boolean preferred;

    public CardDetails(String id, boolean preferred) {
        this.id = id;
        this.preferred = preferred;
    }
}
