package routing;

import routes.Route;

/** Opens routes for a screen (its host activity). */
public interface RouteNavigator {
    void navigate(Route route);
}
