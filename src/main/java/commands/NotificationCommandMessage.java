package commands;

import app.message.ViewMessage;

/** A command of the notification settings screen's presenter with its payload. */
public final class NotificationCommandMessage extends ViewMessage {

    public NotificationCommandMessage(NotificationCommand type, Object payload) {
        super(type, payload);
    }
}
