package screen;

import actions.ActionSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import sessiondata.SessionEvent;

/**
 * Handles the session events of a screen: each event goes to its actions, where the screen's
 * chains pick the kinds they work on; what the chains give back is kept by kind in
 * {@link #results}. Its subscriptions go into its own composite.
 */
public final class EventHandler {
    public final BaseScreen screen;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ActionSource actions = new ActionSource();
    /** The latest result of each chain, by the chain's kind. */
    public final Map<Integer, Object> results = new HashMap<>();
    /** Set once the events buffered before the attach have been replayed. */
    public boolean attached;

    public EventHandler(BaseScreen screen) {
        this.screen = screen;
    }

    public void handle(SessionEvent event) {
        actions.emit(event);
    }

    /** Keeps the result of a chain. */
    public void accept(int kind, Object result) {
        results.put(kind, result);
    }

    /** Asks the chains for their state again, now that all of them listen. */
    public void refresh() {
        handle(new SessionEvent(SessionEvent.REFRESH, null));
    }
}
