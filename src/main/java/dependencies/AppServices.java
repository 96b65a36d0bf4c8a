package dependencies;

import core.Dependencies;

/**
 * The app-wide services that a parent scope gives its child screens' view presenters (the same as
 * core.Dependencies, from the scope's app-wide component).
 */
public final class AppServices extends Dependencies {
    public AppServices(AppDependencies app) {
        super(app);
    }
}
