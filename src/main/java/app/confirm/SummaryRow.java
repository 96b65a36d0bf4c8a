package app.confirm;

/**
 * A row of a payment's summary: what it is (such as "Amount") and its value.
 */
public final class SummaryRow {
    public final String title;
    public final String value;

    public SummaryRow(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
