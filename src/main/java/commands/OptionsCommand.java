package commands;

import presentation.Command;

/** A command to the options screen: a OptionsCommandType and its payload. */
public final class OptionsCommand extends Command {

    public OptionsCommand(OptionsCommandType type, Object payload) {
        super(type, payload);
    }
}
