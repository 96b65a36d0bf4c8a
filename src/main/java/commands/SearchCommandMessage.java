package commands;

import app.message.ViewMessage;

/** A command of the search screen's presenter with its payload. */
public final class SearchCommandMessage extends ViewMessage {

    public SearchCommandMessage(SearchCommand type, Object payload) {
        super(type, payload);
    }
}
