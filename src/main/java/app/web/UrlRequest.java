package app.web;

/**
 * A page for the web view to load: its URL and, for a POST, the form body (null loads it with GET).
 */
public final class UrlRequest {
    public final String url;
    public final String body;

    public UrlRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
