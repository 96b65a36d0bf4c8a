package commands;

import presentation.Command;

/** A command to the profile screen: a ProfileCommandType and its payload. */
public final class ProfileCommand extends Command {

    public ProfileCommand(ProfileCommandType type, Object payload) {
        super(type, payload);
    }
}
