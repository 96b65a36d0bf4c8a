package parsing;

import java.net.URI;

import model.ServerUrl;

/** Reads the built-in server urls, written as "scheme://host[:port]". */
public final class ValueParser {
    private ValueParser() {
    }

    /** The server url written in text; an IllegalArgumentException when it has no host. */
    public static ServerUrl parse(String text) {
        URI uri = URI.create(text.trim());
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("No host in url: " + text);
        }
        ServerUrl url = new ServerUrl();
        url.scheme = uri.getScheme();
        url.host = uri.getHost();
        url.port = uri.getPort() >= 0 ? uri.getPort() : null;
        return url;
    }
}
