package app.ui;

import dependencies.AppDependencies;

/** The app-wide part of a screen's scope as the wallet screens are built from it (see {@link core.UiContext}). */
public class UiContext extends core.UiContext {
    public UiContext(AppDependencies dependencies) {
        super(dependencies);
    }
}
