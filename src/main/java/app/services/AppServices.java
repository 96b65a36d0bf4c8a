package app.services;

import app.di.AppModules;

/**
 * The app-wide services that presenters reach through their dependencies.
 */
public final class AppServices {
    public final AppModules modules;

    public AppServices(AppModules modules) {
        this.modules = modules;
    }
}
