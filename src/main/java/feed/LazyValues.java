package feed;

import java.util.function.Supplier;

/** Helpers for values built on first use and kept afterwards. */
public final class LazyValues {
    private LazyValues() {}

    /** The current value when there is one, else the one the supplier builds. */
    @SuppressWarnings("unchecked")
    public static <T> T orCreate(T current, Supplier<?> supplier) {
        return current != null ? current : (T) supplier.get();
    }
}
