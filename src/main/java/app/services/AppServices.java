package app.services;

import app.di.AppModules;

/**
 * The app-wide services that presenters reach through their dependencies.
 */
public final class AppServices {
    public final AppModules modules;
    /** The wallet's services (its stores, gateways and payment clients); set when the app makes them. */
    public app.localization.AppComponent walletComponent;

    public AppServices(AppModules modules) {
        this.modules = modules;
    }
}
