package links;

/** A link the app opens in its own page: its address and what the page needs besides (null when nothing). */
public final class LinkRequest {
    public final String url;
    public final Object extra;

    public LinkRequest(String url, Object extra) {
        this.url = url;
        this.extra = extra;
    }
}
