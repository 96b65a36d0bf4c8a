package app.screens;

import app.core.PresenterContext;

/**
 * Makes the screens of a flow (its suppliers build the presenters) with the context they are
 * opened in.
 */
public final class ScreenFactory {
    public final PresenterContext context;

    public ScreenFactory(PresenterContext context) {
        this.context = context;
    }
}
