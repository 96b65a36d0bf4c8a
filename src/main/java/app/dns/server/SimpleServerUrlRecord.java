/*
 * A server URL record that adds a path to the shared connection values. It has no options and no
 * serialize, and its equality and hash are the inherited ones plus the path.
 */
package app.dns.server;

import app.dns.tls.TlsStrategy;

import java.util.Objects;

public final class SimpleServerUrlRecord extends ServerUrlRecord {
    public final String path;

    public SimpleServerUrlRecord(String scheme, String path, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback) {
        super(scheme, hostHeader, port, sni, tlsStrategy, fallback);
        this.path = path;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SimpleServerUrlRecord)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SimpleServerUrlRecord simpleServerUrlRecord = (SimpleServerUrlRecord) object;
        // The path is compared with equals after the shared fields have matched.
        return this.path.equals(simpleServerUrlRecord.path);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal records hash alike.
        return Objects.hash(super.hashCode(), this.path);
    }
}
