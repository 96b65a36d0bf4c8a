package app.routeedit;

import app.routes.Route;

/**
 * Hears the route that the user edited on the route screen.
 */
public interface RouteEditListener {

    /** The user confirmed the edited route. */
    void onRouteEdited(Route route);
}
