package inject;

import java.util.function.Supplier;

/** A value made on first use, then kept. */
public final class LazyRef<T> {
    private final Supplier<T> factory;
    private T value;
    private boolean made;

    public LazyRef(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (!made) {
            value = factory.get();
            made = true;
        }
        return value;
    }
}
