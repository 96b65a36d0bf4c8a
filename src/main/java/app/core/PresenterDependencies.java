package app.core;

import app.services.AppServices;

/**
 * What a presenter is created with: the app's services, which hold the module providers. The
 * contexts that presenters of one host are made with (ScreenArgs, PresenterContext ...) extend it.
 */
public class PresenterDependencies {
    public final AppServices services;

    public PresenterDependencies(AppServices services) {
        this.services = services;
    }

    /** What a map screen's presenter made with this runs in (its context, preferences ...); null when none is given. */
    public env.Environment mapEnvironment;

    /** The graph the presenter takes its parts from as it is made (its constructor reads them; BasePresenter injects it); null for none. */
    public app.dagger.AppComponent graph;
}
