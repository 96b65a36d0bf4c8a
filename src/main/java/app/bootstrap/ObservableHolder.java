package app.bootstrap;

import app.apiclients.ObservableApi;

/** Gives the screens the backend's observable API. */
public final class ObservableHolder {
    public final ObservableApi api;

    public ObservableHolder(ObservableApi api) {
        this.api = api;
    }
}
