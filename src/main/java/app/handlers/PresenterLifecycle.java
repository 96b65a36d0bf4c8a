package app.handlers;

/** Tells where a presenter is in its life. */
public final class PresenterLifecycle {

    /** What lives as long as the presenter (its verification handler, its callbacks), in the order registered. */
    public final java.util.List<Object> registered = new java.util.ArrayList<>();

    /** Keeps the object with the presenter for its life. */
    public void register(Object observer) {
        registered.add(observer);
    }

    /** Whether the presenter's screen is shown: it has a view and has not ended. */
    public boolean isActive(ScreenPresenter presenter) {
        return !presenter.destroyed && presenter.view != null;
    }
}
