package routing;

import routes.Route;

import java.util.function.Consumer;

/** Consumers that act on a screen's navigator with a route; kind 1 opens the route. */
public final class RouteConsumers implements Consumer<RouteNavigator> {
    public final Route route;
    public final int kind;

    public RouteConsumers(Route route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void accept(RouteNavigator navigator) {
        switch (kind) {
            case 1:
                navigator.navigate(route);
                break;
            default:
                throw new IllegalStateException("RouteConsumers kind " + kind);
        }
    }
}
