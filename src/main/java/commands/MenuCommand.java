package commands;

import presentation.Command;

/** A command to the menu screen: a MenuCommandType and its payload. */
public final class MenuCommand extends Command {

    public MenuCommand(MenuCommandType type, Object payload) {
        super(type, payload);
    }
}
