package bookingview;

import dependencies.AppDependencies;

import labels.RouteEditStrings;

import routing.ScreenRouter;

import tracking.EventTracker;

import ui.Screen;

/**
 * The screen of the route editor: its model ({@code layout}, a RouteEditLayout), its texts, and
 * the router and tracker the presenter gives it.
 */
public final class RouteEditView extends Screen {
    public final Object layout;
    public ScreenRouter router;
    public EventTracker tracker;

    public RouteEditView(AppDependencies dependencies) {
        super(dependencies);
        RouteEditLayout routeLayout = new RouteEditLayout(this);
        setView(routeLayout);
        this.layout = routeLayout;
    }

    /** The texts and icons of the route editor. */
    public RouteEditStrings strings() {
        return new RouteEditStrings(dependencies.context);
    }
}
