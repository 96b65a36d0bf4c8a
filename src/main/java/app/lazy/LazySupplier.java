package app.lazy;

import app.dns.server.ExtendedServerUrlRecord;

import java.util.function.Supplier;

/**
 * Computes a value that its owner caches on first use; {@code kind} says which.
 */
public final class LazySupplier implements Supplier {
    public final Object owner;
    public final int kind;

    public LazySupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 26:
                // The serialized form (hash) of a server URL record.
                return ((ExtendedServerUrlRecord) owner).serialize();
            default:
                throw new IllegalStateException("No lazy value of kind " + kind);
        }
    }
}
