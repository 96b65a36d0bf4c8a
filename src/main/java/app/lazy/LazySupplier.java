package app.lazy;

import app.dns.config.PermutationConfig;
import app.dns.server.ExtendedServerUrlRecord;
import app.dns.server.FallbackConfig;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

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
            case 25: {
                // The pinned hashes in order, each preceded by its length, so the bytes change
                // with any hash and with the split between them.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (byte[] hash : ((FallbackConfig) owner).hashes) {
                    bytes.write(hash.length);
                    bytes.write(hash, 0, hash.length);
                }
                return bytes.toByteArray();
            }
            case 27:
                // The orderings' text, in order.
                return String.valueOf(((PermutationConfig) owner).entries).getBytes(StandardCharsets.UTF_8);
            default:
                throw new IllegalStateException("No lazy value of kind " + kind);
        }
    }
}
