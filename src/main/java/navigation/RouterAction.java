package navigation;

import app.factory.PassengerRouteConsumer;

import java.util.function.Consumer;

/**
 * Starts the page of a screen the router opens, with the request code it is given; the kind is
 * the route of {@link PassengerRouteConsumer} (0 the default screen).
 */
public final class RouterAction implements Consumer<Integer> {
    public final Router router;
    public final int kind;

    public RouterAction(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        new PassengerRouteConsumer(router, kind).accept(requestCode);
    }
}
