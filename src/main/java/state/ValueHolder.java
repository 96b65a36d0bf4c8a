package state;

/** A value together with what goes with it (its text, its selection, ...). */
public final class ValueHolder {
    public final Object value;
    public final Object details;

    public ValueHolder(Object value, Object details) {
        this.value = value;
        this.details = details;
    }
}
