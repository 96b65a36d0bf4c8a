package app.dns.server;

import java.util.Arrays;

/**
 * The certificate public-key hashes pinned for a server URL record; two sets are equal when they
 * hold the same hashes in the same order.
 */
public final class FallbackConfig {
    public final byte[][] hashes;
    /** The hashes as one byte string, computed on first use (see LazySupplier kind 25). */
    public byte[] serialized;

    public FallbackConfig(byte[][] hashes) {
        this.hashes = hashes;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof FallbackConfig && Arrays.deepEquals(hashes, ((FallbackConfig) object).hashes);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(hashes);
    }
}
