package events;

import core.Event;

/** A user action on the waypoint screen (a location request's answer for LOCATION_RESULT). */
public final class WaypointScreenEvent extends Event {

    public WaypointScreenEvent(WaypointScreenEventType type, Object payload) {
        super(type, payload);
    }
}
