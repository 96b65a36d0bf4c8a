package app.notifications;

import uikit.UiEvent;
import events.ComposeEvent;

/** A user action on the chat compose screen: a {@link ComposeEvent} and its payload (the typed text for NEW_MESSAGE_CHANGED). */
public final class NotificationMessage extends UiEvent {

    public NotificationMessage(ComposeEvent type, Object payload) {
        super(type, payload);
    }
}
