package app.network;

import app.endpoint.ServerEntry;

/**
 * The outcome of probing one server url: the url's connection details, and for a failure a short
 * message with an optional detail (for example the exception's text).
 */
public final class ProbeResult extends ServerEntry {
    public String message;
    public String detail;

    /** The probed server as "host" or "host:port". */
    public String getServer() {
        return port != null ? host + ":" + port : host;
    }
}
