package app.common;

/**
 * Holds one value; mapping functions unwrap it by reading {@link #value}.
 */
public final class Wrapper {
    public final Object value;
    /** What the value is for (11: the calendar exporter of the preorder info screen); 0 when not told. */
    public final int kind;

    public Wrapper(Object value) {
        this(value, 0);
    }

    public Wrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
