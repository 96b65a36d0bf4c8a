package app.payment;

/** Holds a source the order screen reads from, by kind: 24 the store of the user's regions. */
public final class SourceHolder {
    public final Object value;
    public final int kind;

    public SourceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
