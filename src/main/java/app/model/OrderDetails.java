package app.model;

/** An order as its cancellation reads it: its id and the e-mail of its support (null when none). */
public final class OrderDetails {
    public final String id;
    public final String supportEmail;

    public OrderDetails(String id, String supportEmail) {
        this.id = id;
        this.supportEmail = supportEmail;
    }
}
