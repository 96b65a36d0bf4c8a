/*
 * A server URL record named by a label, with the label placed ahead of the shared fields.
 * serialize appends the label, then the same fields in the same order as the other extended
 * records, and hashes the result. equals and hashCode add the label to the inherited checks, and
 * getHost returns it.
 */
package app.dns.server;

import app.dns.config.PermutationConfig;
import app.dns.tls.TlsStrategy;
import app.encoding.Serialization;
import app.common.CommonUtils;

import java.util.Objects;

public final class NamedServerUrlRecord extends ExtendedServerUrlRecord {
    public final String label;

    public NamedServerUrlRecord(String scheme, String label, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback, PermutationConfig options) {
        super(scheme, hostHeader, port, sni, tlsStrategy, fallback, options);
        this.label = label;
    }

    @Override
    public final String serialize() {
        // The order of the appended values fixes the hash, so reordering these lines changes every
        // string this method returns.
        Serialization serialization = new Serialization(7);
        serialization.append(this.label);
        serialization.append(this.scheme);
        serialization.append(this.hostHeader);
        serialization.append(this.port);
        serialization.append(this.sni);
        serialization.append(this.tlsStrategy);
        serialization.appendHashed(this.fallback, new MappingFunction(0));
        serialization.appendHashed(this.options, new MappingFunction(1));
        return CommonUtils.hash(serialization.build());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NamedServerUrlRecord)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        NamedServerUrlRecord namedServerUrlRecord = (NamedServerUrlRecord) object;
        // The inherited check has already required the same runtime class and matching shared
        // fields and options, so only the label is left.
        return this.label.equals(namedServerUrlRecord.label);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal records hash alike.
        return Objects.hash(super.hashCode(), this.label);
    }

    /** The address or host name the record names. */
    @Override
    public String getHost() {
        return label;
    }
}
