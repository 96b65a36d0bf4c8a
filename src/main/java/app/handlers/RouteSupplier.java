package app.handlers;

import app.navigation.Navigator;
import app.navigation.Route;

import java.util.function.Supplier;

/** Makes the route of the next screen of a wallet flow, by kind: 1 the top-up result (payment flow, amount). */
public final class RouteSupplier implements Supplier<Route> {
    public final Navigator navigator;
    public final Object first;
    public final Object second;
    public final int kind;

    public RouteSupplier(Navigator navigator, Object first, Object second, int kind) {
        this.navigator = navigator;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Route get() {
        switch (kind) {
            case 1:
                return new Route(Route.TOP_UP_RESULT, first, second);
            default:
                throw new IllegalStateException("RouteSupplier kind " + kind);
        }
    }
}
