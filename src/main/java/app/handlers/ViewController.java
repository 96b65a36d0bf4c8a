package app.handlers;

import dependencies.Action;

/** A screen's view that hands the user's actions to its handler. */
public final class ViewController {
    /** Handles the view's actions. */
    public interface Handler {
        void dispatch(Action action);
    }

    public final Handler handler;

    public ViewController(Handler handler) {
        this.handler = handler;
    }
}
