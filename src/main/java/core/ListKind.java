package core;

import app.demo.DemoSwipeKey;

/**
 * The editable lists of places that show the swipe demo: the favourite places and the stops of
 * an order.
 */
public final class ListKind extends DemoSwipeKey {
    public static final ListKind PLACES = new ListKind("PLACES");
    public static final ListKind STOPS = new ListKind("STOPS");

    private ListKind(String name) {
        super(name);
    }
}
