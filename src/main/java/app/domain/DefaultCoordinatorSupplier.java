package app.domain;

import java.util.function.Supplier;

/**
 * Supplies the Coordinator used when a payment has none: its value is the empty string.
 */
public final class DefaultCoordinatorSupplier implements Supplier<Coordinator> {
    @Override
    public Coordinator get() {
        return new Coordinator("");
    }
}
