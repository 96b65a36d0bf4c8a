package app.booking.events;

import app.screen.ViewEvent;

/** A user action on the point-on-map screen: a {@link WaypointAction} and its payload. */
public final class WaypointScreenEvent extends ViewEvent {
    public WaypointScreenEvent(WaypointAction type, Object payload) {
        super(type, payload);
    }
}
