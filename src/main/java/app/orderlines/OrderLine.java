package app.orderlines;

/** A line of text that the service attaches to an order (for instance a note for the passenger). */
public final class OrderLine {

    private final String text;

    public OrderLine(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
