package model;

import java.util.Objects;

import app.endpoint.ServerEntry;
import display.TextItem;

/**
 * A server url the app may connect to, with the details of how to connect; two urls are equal
 * when they connect the same way, whatever their source.
 */
public class ServerUrl extends ServerEntry implements TextItem {

    /** The url as "scheme://host:port", followed by the SNI and Host header when they differ. */
    public String toDisplayString() {
        StringBuilder builder = new StringBuilder();
        if (scheme != null) {
            builder.append(scheme).append("://");
        }
        builder.append(host);
        if (port != null) {
            builder.append(':').append(port);
        }
        if (sni != null && !sni.equals(host)) {
            builder.append(" sni=").append(sni);
        }
        if (hostHeader != null && !hostHeader.equals(host)) {
            builder.append(" host=").append(hostHeader);
        }
        return builder.toString();
    }

    @Override
    public String text() {
        return toDisplayString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerUrl)) {
            return false;
        }
        ServerUrl url = (ServerUrl) other;
        return Objects.equals(scheme, url.scheme) && Objects.equals(host, url.host) && Objects.equals(port, url.port)
                && Objects.equals(sni, url.sni) && Objects.equals(hostHeader, url.hostHeader)
                && tlsStrategy == url.tlsStrategy && Objects.equals(certPins, url.certPins)
                && Objects.equals(sequence, url.sequence);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, host, port, sni, hostHeader, tlsStrategy, certPins, sequence);
    }

    @Override
    public String toString() {
        return toDisplayString();
    }
}
