package commands;

import presentation.Command;

/** A command to the default tip screen: a TipsCommandType and its payload. */
public final class TipsCommand extends Command {

    public TipsCommand(TipsCommandType type, Object payload) {
        super(type, payload);
    }
}
