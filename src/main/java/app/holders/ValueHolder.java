package app.holders;

/**
 * Holds a value that a screen keeps as its model and reads back later; the kind names what it
 * holds (27: the about screen's token binder, account.sync.TokenBinder).
 */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
