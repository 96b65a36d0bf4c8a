package routeevents;

import app.screen.ViewEvent;

/**
 * A user action on the route edit screen: its type and payload.
 */
public final class RouteEditEvent extends ViewEvent {

    public RouteEditEvent(RouteEditEventType type, Object payload) {
        super(type, payload);
    }
}
