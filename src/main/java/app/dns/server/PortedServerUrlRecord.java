/*
 * A server URL record that adds a tag and an integer priority to the shared fields. serialize
 * appends the tag and the priority first, then the shared fields, turning fallback and options
 * into bytes through MappingFunction types 0 and 1, and hashes the result. equals and hashCode add
 * both values to the inherited ones, and getHost returns the tag.
 */
package app.dns.server;

import app.dns.config.PermutationConfig;
import app.dns.tls.TlsStrategy;
import app.encoding.Serialization;
import app.common.CommonUtils;

import java.util.Objects;

public final class PortedServerUrlRecord extends ExtendedServerUrlRecord {
    public final String tag;
    public final int priority;

    public PortedServerUrlRecord(String tag, int priority, String scheme, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback, PermutationConfig options) {
        super(scheme, hostHeader, port, sni, tlsStrategy, fallback, options);
        this.tag = tag;
        this.priority = priority;
    }

    @Override
    public final String serialize() {
        Serialization serialization = new Serialization(7);
        serialization.append(this.tag);
        // The priority goes in as a plain int, so records that differ only in priority give
        // different strings.
        serialization.append(this.priority);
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
        if (!(object instanceof PortedServerUrlRecord)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        PortedServerUrlRecord portedServerUrlRecord = (PortedServerUrlRecord) object;
        // Compares the int priority before the tag, so records with different priorities are told
        // apart without a string comparison.
        return this.priority == portedServerUrlRecord.priority && this.tag.equals(portedServerUrlRecord.tag);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal records hash alike.
        return Objects.hash(super.hashCode(), this.tag, this.priority);
    }

    /** The host name whose addresses the record's urls are made for. */
    @Override
    public String getHost() {
        return tag;
    }
}
