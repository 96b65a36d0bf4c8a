/*
 * Holds the connection values shared by the server URL records: scheme, host header, port, SNI,
 * TLS strategy and fallback. Subclasses add their own fields by calling super.equals and
 * super.hashCode before checking them.
 */
package app.dns.server;

import app.dns.tls.TlsStrategy;

import java.util.Objects;

public abstract class ServerUrlRecord extends ServerRecord {
    public final String scheme;
    public final String hostHeader;
    public final Integer port;
    public final String sni;
    public final TlsStrategy tlsStrategy;
    public final FallbackConfig fallback;

    public ServerUrlRecord(String scheme, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback) {
        this.scheme = scheme;
        this.hostHeader = hostHeader;
        this.port = port;
        this.sni = sni;
        this.tlsStrategy = tlsStrategy;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof allows any subclass here; the extended records also require the same runtime
        // class in their own equals.
        if (!(object instanceof ServerUrlRecord)) {
            return false;
        }
        ServerUrlRecord serverUrlRecord = (ServerUrlRecord) object;
        // tlsStrategy is compared with ==, while every other field goes through Objects.equals and
        // may be null on both sides.
        return Objects.equals(this.scheme, serverUrlRecord.scheme) && Objects.equals(this.hostHeader, serverUrlRecord.hostHeader) && Objects.equals(this.port, serverUrlRecord.port) && Objects.equals(this.sni, serverUrlRecord.sni) && this.tlsStrategy == serverUrlRecord.tlsStrategy && Objects.equals(this.fallback, serverUrlRecord.fallback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.scheme, this.hostHeader, this.port, this.sni, this.tlsStrategy, this.fallback);
    }

    @Override
    public final String toString() {
        // Leaves out the fallback and all subclass fields, so two records that differ only in
        // those print the same text.
        return "ServerUrlRecordValid{scheme='" + this.scheme + "', hostHeader='" + this.hostHeader + "', port=" + this.port + ", sni='" + this.sni + "', tlsStrategy=" + String.valueOf(this.tlsStrategy) + "}";
    }
}
