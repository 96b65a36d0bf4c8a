package app.handlers;

import app.core.PresenterDependencies;
import app.message.ProgressEvent;

/** A screen that waits for the work of a request: loading while it runs, with its progress shown. */
public abstract class ClientTask extends ScreenPresenter {
    public boolean loading;

    public ClientTask(PresenterDependencies dependencies) {
        super(dependencies);
    }

    /** Tells the view about the work the screen waits for. */
    public final void postEvent(ProgressEvent event) {
        notifyView(event);
    }
}
