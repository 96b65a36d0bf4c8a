package app.model;

import okhttp3.RequestBody;

/**
 * An address that a payment page redirects to and that the app loads itself: the address and the
 * body to send (null for none).
 */
public final class RedirectRequest {
    public final String url;
    public final RequestBody body;

    public RedirectRequest(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }
}
