package app.orderlines;

/** A line of text that the service attaches to an order (for instance a note for the passenger). */
public final class OrderLine {

    private final String text;
    /** The passenger the line is for (address and personal details); null when not told. */
    private final model.Passenger profile;

    public OrderLine(String text) {
        this(text, null);
    }

    public OrderLine(String text, model.Passenger profile) {
        this.text = text;
        this.profile = profile;
    }

    public model.Passenger profile() {
        return profile;
    }

    public String text() {
        return text;
    }
}
