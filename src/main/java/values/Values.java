package values;

import java.util.concurrent.atomic.AtomicReference;

/** Reads held values. */
public final class Values {
    private Values() {
    }

    /** The value the reference holds now. */
    public static Object get(AtomicReference<?> reference) {
        return reference.get();
    }
}
