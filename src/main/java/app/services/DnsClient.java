package app.services;

import network.NetworkClient;

/** DNS-over-HTTPS queries in the wire format, sent with the client's GET. */
public final class DnsClient {
    /** The Accept header of a wire-format query. */
    public static final String headers = "application/dns-message";

    public final NetworkClient httpClient;

    public DnsClient(NetworkClient httpClient) {
        this.httpClient = httpClient;
    }
}
