package events;

import app.screen.ViewEvent;

/** A user action on the code verification screen. */
public final class VerificationEvent extends ViewEvent {

    public VerificationEvent(VerificationEventType type, Object payload) {
        super(type, payload);
    }
}
