package events;

import core.Event;

/** A user action on the route screen. */
public final class RouteScreenEvent extends Event {

    public RouteScreenEvent(RouteScreenEventType type, Object payload) {
        super(type, payload);
    }
}
