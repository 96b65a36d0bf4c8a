package core;

import dependencies.AppDependencies;

/**
 * The app-wide part of a screen's dependency scope: the shared services that screens are built
 * with.
 */
public class CoreComponent {
    private final AppDependencies dependencies;

    public CoreComponent(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** The shared services (cache, preferences, analytics, scheduler, app context). */
    public AppDependencies dependencies() {
        return dependencies;
    }
}
