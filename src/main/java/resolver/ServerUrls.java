package resolver;

import app.dns.server.ExtendedServerUrlRecord;
import app.dns.server.ServerUrlRecord;

import model.ServerUrl;

/** Makes the urls to connect to from a record and the address it resolved to. */
public final class ServerUrls {
    private ServerUrls() {
    }

    /**
     * A url on host with the record's connection details; sourceInfo tags how it was found, and
     * the record's id (for extended records) is kept as its ancestor.
     */
    public static ServerUrl of(ServerUrlRecord record, String host, String sourceInfo) {
        ServerUrl url = new ServerUrl();
        url.scheme = record.scheme;
        url.host = host;
        url.port = record.port;
        url.sni = record.sni;
        url.hostHeader = record.hostHeader;
        url.tlsStrategy = record.tlsStrategy;
        url.certPins = record.fallback;
        url.sourceInfo = sourceInfo;
        if (record instanceof ExtendedServerUrlRecord) {
            url.ancestorId = ((ExtendedServerUrlRecord) record).getCache();
        }
        return url;
    }
}
