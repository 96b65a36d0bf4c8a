package commands;

import app.message.ViewMessage;

/** A command of the trip history screen's presenter with its payload. */
public final class HistoryCommandMessage extends ViewMessage {

    public HistoryCommandMessage(HistoryCommand type, Object payload) {
        super(type, payload);
    }
}
