package app.handlers;

import app.core.PresenterDependencies;

/**
 * Base type for simple presenters. It adds nothing to ScreenPresenter.
 */
public abstract class BasePresenter extends ScreenPresenter {

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
    }
}
