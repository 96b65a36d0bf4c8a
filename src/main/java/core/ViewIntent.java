package core;

/** An intent of a screen's view for its presenter: its type and value. */
public class ViewIntent {
    public final Enum<?> type;
    public final Object value;

    public ViewIntent(Enum<?> type, Object value) {
        this.type = type;
        this.value = value;
    }
}
