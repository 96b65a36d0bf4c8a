package confirm;

import app.screen.ViewEvent;

/** A user action on the personal-info screen: a {@link ConfirmType} and its payload. */
public final class ConfirmAction extends ViewEvent {

    public ConfirmAction(ConfirmType type, Object payload) {
        super(type, payload);
    }
}
