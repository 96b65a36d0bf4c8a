package controllers;

import app.core.PresenterDependencies;
import app.handlers.BasePresenter;

/**
 * The trip screen's timers: they follow the app's life through the observer that the presenter
 * adds to its services ({@link #lifecycleObserver}), and stop at {@link #dispose} when the screen ends.
 */
public final class TripTimerController {
    public final PresenterDependencies view;
    public final BasePresenter presenter;

    private final Object observer = new Object();

    public TripTimerController(PresenterDependencies view, BasePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /** The observer of the app's life that the presenter adds to its services. */
    public Object lifecycleObserver() {
        return observer;
    }

    /** Stops the timers: the observer leaves the presenter's services. */
    public void dispose() {
        presenter.services.removeObserver(observer);
    }
}
