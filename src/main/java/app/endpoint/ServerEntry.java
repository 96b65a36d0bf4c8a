package app.endpoint;

import app.cipher.CipherSequence;
import app.dns.server.FallbackConfig;
import app.dns.tls.TlsStrategy;

/**
 * One resolved server address the client can connect to: where it is (scheme, host, port), how
 * to reach it (SNI, Host header, TLS strategy, pinned key hashes, cipher ordering) and where it
 * came from (the record it was resolved from, its source, whether it is sticky).
 */
public class ServerEntry {
    public String scheme;
    public String host;
    public Integer port;
    public String sni;
    public String hostHeader;
    public TlsStrategy tlsStrategy;
    /** The pinned certificate public-key hashes, or null when none are pinned. */
    public FallbackConfig certPins;
    /** The cipher suites to offer and how, or null for the platform's defaults. */
    public CipherSequence sequence;
    /** Id of the server url record this entry was resolved from. */
    public String ancestorId;
    /** Short tag of where the entry came from (built-in, remote config, push, DoH...). */
    public String sourceInfo;
    /** A sticky entry is kept first while it keeps working. */
    public boolean sticky;
}
