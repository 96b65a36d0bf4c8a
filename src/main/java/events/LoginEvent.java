package events;

import uikit.UiEvent;

/** A user action on the sign-in screen: its type and value. */
public final class LoginEvent extends UiEvent {

    public LoginEvent(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
