package app.core;

import app.services.AppServices;

/**
 * What a presenter is created with: the app's services, which hold the module providers.
 */
public final class PresenterDependencies {
    public final AppServices services;

    public PresenterDependencies(AppServices services) {
        this.services = services;
    }
}
