package tripui;

import resources.ResourceProvider;

import threading.MainHandler;

/**
 * Where the trip screen goes next: made of the app graph's navigator, main thread handler and
 * resources; the price texts are made with {@link #formatter}.
 */
public final class TripRouter {
    public final Object navigator;
    public final MainHandler handler;
    public final ResourceProvider resources;

    /** Makes the price texts (the graph's formatting.TextFormatter). */
    public Object formatter;

    public TripRouter(Object navigator, MainHandler handler, ResourceProvider resources) {
        this.navigator = navigator;
        this.handler = handler;
        this.resources = resources;
    }
}
