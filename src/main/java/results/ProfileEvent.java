package results;

import app.screen.ViewEvent;

/** A user action on the profile screen. */
public final class ProfileEvent extends ViewEvent {

    public ProfileEvent(ProfileType type, Object payload) {
        super(type, payload);
    }
}
