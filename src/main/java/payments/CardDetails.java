package payments;

/**
 * The details of a saved card that a payment needs: whether the card asks for its CVV on each
 * payment.
 */
public final class CardDetails {
    public final boolean cvvRequired;

    public CardDetails(boolean cvvRequired) {
        this.cvvRequired = cvvRequired;
    }
}
