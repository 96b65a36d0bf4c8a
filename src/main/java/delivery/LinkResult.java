package delivery;

/**
 * The delivery link the backend gives an account: its address, whether it opens outside the app
 * (in the browser) and what the in-app page needs besides (null when nothing).
 */
public final class LinkResult {
    public final String url;
    public final boolean external;
    public final Object extra;

    public LinkResult(String url, boolean external, Object extra) {
        this.url = url;
        this.external = external;
        this.extra = extra;
    }
}
