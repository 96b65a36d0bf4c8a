package app.common;

/**
 * Holds one value; mapping functions unwrap it by reading {@link #value}.
 */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
