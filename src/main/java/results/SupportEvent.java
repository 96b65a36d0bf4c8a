package results;

import app.screen.ViewEvent;

/** A user action on the support screen. */
public final class SupportEvent extends ViewEvent {

    public SupportEvent(SupportType type, Object payload) {
        super(type, payload);
    }
}
