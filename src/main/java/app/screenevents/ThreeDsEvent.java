package app.screenevents;

import app.screen.ViewEvent;

/**
 * A user action or page event on the 3-D Secure screen.
 */
public final class ThreeDsEvent extends ViewEvent {
    public ThreeDsEvent(ThreeDsEventType type, Object payload) {
        super(type, payload);
    }
}
