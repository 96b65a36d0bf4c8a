package app.handlers;

import app.core.PresenterDependencies;

/**
 * Base type for simple presenters: a {@link ScreenPresenter} made from the app's dependencies or
 * from the context of its host (navigation.ScreenArgs, app.core.PresenterContext ..., which
 * extend them).
 */
public abstract class BasePresenter extends ScreenPresenter {

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
    }
}
