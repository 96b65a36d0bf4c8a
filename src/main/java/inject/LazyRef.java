package inject;

import java.util.function.Supplier;

/** A value made on first use, then kept. */
public final class LazyRef {
    private final Supplier<?> factory;
    private Object value;
    private boolean made;

    public LazyRef(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.get();
            made = true;
        }
        return value;
    }
}
