package core;

import android.content.Context;

import dependencies.AppDependencies;

/**
 * What a view presenter of the order screens is made with: the app's shared services (their
 * context gives the texts, icons and formats).
 */
public class Dependencies {
    public final AppDependencies app;

    public Dependencies(AppDependencies app) {
        this.app = app;
    }

    /** The app's context. */
    public final Context context() {
        return app.context;
    }

    /** The city the app serves the passenger in. */
    public City getCity() {
        return City.current();
    }
}
