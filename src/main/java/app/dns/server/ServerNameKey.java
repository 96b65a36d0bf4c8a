/*
 * A server record identified only by its host string, with equality and hash code taken from the
 * host alone.
 */
package app.dns.server;

import java.util.Objects;

public final class ServerNameKey extends ServerRecord {
    public final String host;

    public ServerNameKey(String host) {
        this.host = host;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServerNameKey)) {
            return false;
        }
        ServerNameKey serverNameKey = (ServerNameKey) object;
        // Hosts are compared exactly as strings, so names that differ only in letter case are
        // different keys.
        return this.host.equals(serverNameKey.host);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.host);
    }
}
