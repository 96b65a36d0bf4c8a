package app.screens;

import presentation.Command;

/** A command to the search screen: a {@link SearchCommand} and its payload. */
public final class SearchMessage extends Command {

    public SearchMessage(SearchCommand type, Object payload) {
        super(type, payload);
    }
}
