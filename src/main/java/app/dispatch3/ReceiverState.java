package app.dispatch3;

import app.presenter.PendingRequest;
import app.state.PresenterBase;
import app.state.TextState;

import app.screen.BaseScreenModel;

/**
 * Screen model that keeps the current session text state and the request still waiting for a
 * result.
 */
public final class ReceiverState extends BaseScreenModel {
    public TextState sessionState;
    public PendingRequest pendingRequest;

    public ReceiverState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
