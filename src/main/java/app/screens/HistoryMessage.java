package app.screens;

import presentation.Command;

/** A command to the trip history screen: a {@link HistoryCommand} and its payload. */
public final class HistoryMessage extends Command {

    public HistoryMessage(HistoryCommand type, Object payload) {
        super(type, payload);
    }
}
