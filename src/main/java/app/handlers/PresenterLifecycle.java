package app.handlers;

/** Tells where a presenter is in its life. */
public final class PresenterLifecycle {

    /** Whether the presenter's screen is shown: it has a view and has not ended. */
    public boolean isActive(ScreenPresenter presenter) {
        return !presenter.destroyed && presenter.view != null;
    }
}
