package app.email;

/**
 * A page of the app's help content: the path it is found by and its body (the text a page view
 * loads).
 */
public final class PageContent {
    public final String path;
    public final String body;

    public PageContent(String path, String body) {
        this.path = path;
        this.body = body;
    }
}
