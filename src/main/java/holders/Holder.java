package holders;

/** Keeps a value that a presenter made in bind for later use; kind names what the value is for. */
public final class Holder {
    public final Object value;
    public final int kind;

    public Holder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
