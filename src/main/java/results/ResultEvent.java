package results;

import app.screen.ViewEvent;

/** A user action on the result screen. */
public final class ResultEvent extends ViewEvent {

    public ResultEvent(ResultType type, Object payload) {
        super(type, payload);
    }
}
