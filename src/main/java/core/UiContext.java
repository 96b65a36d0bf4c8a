package core;

import dependencies.AppDependencies;

/**
 * The app-wide part of a screen's scope as the screen bindings are built from it: the shared
 * services (cache, preferences, analytics, scheduler, app context).
 */
public class UiContext extends CoreComponent {
    public UiContext(AppDependencies dependencies) {
        super(dependencies);
    }
}
