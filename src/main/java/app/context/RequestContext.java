package app.context;

/** Where a screen's request was made: the screen's name and the provider it was made for. */
public final class RequestContext {
    public final String screen;

    public RequestContext(String screen) {
        this.screen = screen;
    }
}
