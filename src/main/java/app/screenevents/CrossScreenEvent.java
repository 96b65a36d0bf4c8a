package app.screenevents;

import app.screen.ViewEvent;

/**
 * A user action on a full-screen page with a cross.
 */
public final class CrossScreenEvent extends ViewEvent {
    public CrossScreenEvent(CrossScreenEventType type) {
        super(type, null);
    }
}
