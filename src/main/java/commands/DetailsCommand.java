package commands;

import presentation.Command;

/** A command to the pickup details screen: a DetailsCommandType and its payload. */
public final class DetailsCommand extends Command {

    public DetailsCommand(DetailsCommandType type, Object payload) {
        super(type, payload);
    }
}
