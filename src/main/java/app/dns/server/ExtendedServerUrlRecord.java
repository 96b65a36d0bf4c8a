package app.dns.server;

import app.dns.config.PermutationConfig;
import app.dns.tls.TlsStrategy;
import app.lazy.LazySupplier;
import app.common.CommonUtils;

import java.util.Objects;

/**
 * Base for server URL records that add options and a cached string.
 */
public abstract class ExtendedServerUrlRecord extends ServerUrlRecord {
    public String cache;
    public final PermutationConfig options;

    public ExtendedServerUrlRecord(String scheme, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback, PermutationConfig options) {
        super(scheme, hostHeader, port, sni, tlsStrategy, fallback);
        this.options = options;
    }

    // computed once and kept in the cache field
    public final String getCache() {
        // The supplier runs only while cache is null; because the field is public and not final, a
        // value assigned from outside is returned as is.
        return this.cache = (String) CommonUtils.getOrCompute(this.cache, new LazySupplier(this, 26));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so two different subclasses never compare equal even when
        // their shared fields match.
        if (object != null && getClass() == object.getClass()) {
            if (!super.equals(object)) {
                return false;
            }
            ExtendedServerUrlRecord extendedServerUrlRecord = (ExtendedServerUrlRecord) object;
            // Options may be null on both sides and still compare equal.
            return Objects.equals(this.options, extendedServerUrlRecord.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.options);
    }

    public abstract String serialize();

    /** The urls this record resolved to; null until it is resolved. */
    public java.util.List resolution;

    /** The host name or address this record stands for, the one resolved to reach it. */
    public abstract String getHost();
}
