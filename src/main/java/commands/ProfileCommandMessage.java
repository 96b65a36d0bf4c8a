package commands;

import app.message.ViewMessage;

/** A ProfileCommand of the profile screen sent to its view again with another payload: its type and that payload. */
public final class ProfileCommandMessage extends ViewMessage {
    public final ProfileCommand command;

    public ProfileCommandMessage(ProfileCommand command, Object payload) {
        super(command.type, payload);
        this.command = command;
    }
}
