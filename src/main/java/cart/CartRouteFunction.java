package cart;

import app.domain.ResultItem;
import app.payment.OrderScreen;

import io.reactivex.rxjava3.functions.Function;

import util.Identifier;

/** Route work of the order screen, by kind: 2 asks the route controller for the route at a location. */
public final class CartRouteFunction implements Function<Object, Object> {
    public final int kind;
    public final OrderScreen screen;
    public final Identifier identifier;

    public CartRouteFunction(int kind, OrderScreen screen, Identifier identifier) {
        this.kind = kind;
        this.screen = screen;
        this.identifier = identifier;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("CartRouteFunction kind " + kind);
        }
        return screen.routeController.request((ResultItem) value, identifier);
    }
}
