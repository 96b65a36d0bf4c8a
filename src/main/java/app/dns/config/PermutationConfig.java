package app.dns.config;

import java.util.List;

/**
 * The cipher-suite orderings a server URL record may try, one entry per ordering (suites,
 * strategy, whether to shuffle); two configs are equal when their entries are.
 */
public final class PermutationConfig {
    public final List entries;
    /** The entries as bytes, computed on first use (see LazySupplier kind 27). */
    public byte[] serialized;

    public PermutationConfig(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof PermutationConfig && entries.equals(((PermutationConfig) object).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
