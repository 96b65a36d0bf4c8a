/*
 * Holds the app config and a pending task that starts null and can be set later.
 */
package app.bootstrap;

import settings.AppConfig;

import state.PendingTask;

public final class PendingState {
    public PendingTask pending;
    public final AppConfig config;

    public PendingState(AppConfig config) {
        this.config = config;
    }

}
