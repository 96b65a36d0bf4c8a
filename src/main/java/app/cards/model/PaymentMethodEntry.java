package app.cards.model;

/**
 * A payment method of the user's list: the card's id, its details (CardDetails for a bank card),
 * the title and subtitle it is shown with, and whether it is the preferred method.
 */
public final class PaymentMethodEntry {
    public final String cardId;
    public final Object details;
    public final String title;
    public final String subtitle;
    public final boolean preferred;

    public PaymentMethodEntry(String cardId, Object details, String title, String subtitle, boolean preferred) {
        this.cardId = cardId;
        this.details = details;
        this.title = title;
        this.subtitle = subtitle;
        this.preferred = preferred;
    }

    public String cardId() {
        return cardId;
    }

    public String title() {
        return title;
    }

    public String subtitle() {
        return subtitle;
    }

    public boolean isPreferred() {
        return preferred;
    }
}
