package commands;

import presentation.Command;

/** A command to the trip rating screen: a RatingCommandType and its payload. */
public final class RatingCommand extends Command {

    public RatingCommand(RatingCommandType type, Object payload) {
        super(type, payload);
    }
}
