package drafts;

/** An order the passenger has begun but not sent: what the review of an order reads from it. */
public final class OrderDraft {
    /** The passenger's comment to the driver; null or empty for none. */
    public final String comment;

    public OrderDraft(String comment) {
        this.comment = comment;
    }
}
