package commands;

import app.message.ViewMessage;

/** A command of the settings screen's presenter with its payload. */
public final class SettingsCommandMessage extends ViewMessage {

    public SettingsCommandMessage(SettingsCommand type, Object payload) {
        super(type, payload);
    }
}
