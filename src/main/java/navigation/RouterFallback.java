package navigation;

import app.factory.PassengerRouteConsumer;

import java.util.function.Consumer;

/**
 * Starts the page that a route falls back to when it has no payment view of its own, with the
 * request code it is given; the kind is the route of {@link PassengerRouteConsumer} (20 the
 * wallet).
 */
public final class RouterFallback implements Consumer<Integer> {
    public final Router router;
    public final int kind;

    public RouterFallback(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        new PassengerRouteConsumer(router, kind).accept(requestCode);
    }
}
