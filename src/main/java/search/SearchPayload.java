package search;

import presentation.ViewCommand;

/**
 * A command to the search screen: a SearchEvent and its data.
 */
public final class SearchPayload extends ViewCommand {

    public SearchPayload(SearchEvent what, Object data) {
        super(what, data);
    }
}
