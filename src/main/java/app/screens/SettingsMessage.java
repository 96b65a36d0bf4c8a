package app.screens;

import presentation.Command;

/** A command to the settings screen: a {@link SettingsCommand} and its payload. */
public final class SettingsMessage extends Command {

    public SettingsMessage(SettingsCommand type, Object payload) {
        super(type, payload);
    }
}
