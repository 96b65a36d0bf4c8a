package app.handlers;

import app.core.PresenterDependencies;

import navigation.ScreenArgs;

/**
 * Base type for simple presenters: a {@link ScreenPresenter} made from the app's dependencies or,
 * for a screen of the main activity, from its {@link ScreenArgs}.
 */
public abstract class BasePresenter extends ScreenPresenter {

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
    }

    public BasePresenter(ScreenArgs args) {
        super(args);
    }
}
