package app.payment;

import app.core.PresenterDependencies;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes the order screen opens its children on (the host attaches them), and the side menu of
 * the main view while it is shown.
 */
public final class OrderRouter {
    public final PresenterDependencies dependencies;
    public final OrderScreen screen;
    private final List<Object> routes = new ArrayList<>();
    /** The side menu of the main view; null while no view is attached. */
    public Object sideMenu;
    public boolean detached;

    public OrderRouter(PresenterDependencies dependencies, OrderScreen screen) {
        this.dependencies = dependencies;
        this.screen = screen;
    }

    /** The routes of the screen, for the host to attach. */
    public List<Object> routes() {
        return routes;
    }

    public void setSideMenu(Object sideMenu) {
        this.sideMenu = sideMenu;
    }

    /** Lets go of the routes and the side menu. */
    public void detach() {
        detached = true;
        routes.clear();
        sideMenu = null;
    }
}
