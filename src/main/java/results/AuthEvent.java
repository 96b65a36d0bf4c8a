package results;

import app.screen.ViewEvent;

/** A user action on the sign-in screen. */
public final class AuthEvent extends ViewEvent {

    public AuthEvent(AuthType type, Object payload) {
        super(type, payload);
    }
}
