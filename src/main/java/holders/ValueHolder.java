package holders;

/** A value that is set later, with the kind it is kept for and whether it may still change. */
public final class ValueHolder {
    public final int kind;
    public final boolean fixed;
    public volatile Object value;

    public ValueHolder(int kind, boolean fixed) {
        this.kind = kind;
        this.fixed = fixed;
    }
}
