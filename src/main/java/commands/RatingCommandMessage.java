package commands;

import app.message.ViewMessage;

/** A RatingCommand of the trip rating screen sent to its view again with another payload: its type and that payload. */
public final class RatingCommandMessage extends ViewMessage {
    public final RatingCommand command;

    public RatingCommandMessage(RatingCommand command, Object payload) {
        super(command.type, payload);
        this.command = command;
    }
}
