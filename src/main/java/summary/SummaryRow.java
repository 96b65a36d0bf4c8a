package summary;

/** A row of a summary list (a filter or sort choice): the value it stands for. */
public final class SummaryRow {
    public final Object value;

    public SummaryRow(Object value) {
        this.value = value;
    }
}
