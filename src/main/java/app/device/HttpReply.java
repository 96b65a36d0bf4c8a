package app.device;

/** What a plain http request got back: the status code and the body text ("" when empty). */
public final class HttpReply {
    public final int code;
    public final String body;

    public HttpReply(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
