package app.screens;

import presentation.Command;

/** A command to the trip rating screen: a {@link RatingCommand} and its payload. */
public final class RatingMessage extends Command {

    public RatingMessage(RatingCommand type, Object payload) {
        super(type, payload);
    }
}
