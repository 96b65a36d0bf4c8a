package app.notifications;

import app.screen.ViewEvent;
import cardevents.CardFormEvent;

/** A user action on the add-card form: a {@link CardFormEvent} and its payload. */
public final class InboxMessage extends ViewEvent {

    public InboxMessage(CardFormEvent type, Object payload) {
        super(type, payload);
    }
}
