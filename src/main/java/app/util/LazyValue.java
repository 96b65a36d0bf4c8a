package app.util;

import java.util.function.Supplier;

/**
 * A value made on first use and kept from then on.
 */
public final class LazyValue {
    private Supplier<?> factory;
    private Object value;

    public LazyValue(Supplier<?> factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }

    /** The value, made on first use; the same as {@link #getValue()}. */
    public Object get() {
        return getValue();
    }
}
