package app.booking.ui;

import events.ScreenEvent;

/**
 * A command of the trips screen (a TripsCommand) with its payload.
 */
public final class TripsEvent extends ScreenEvent {
    public TripsEvent(TripsCommand type, Object payload) {
        super(type, payload);
    }
}
