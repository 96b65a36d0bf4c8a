package app.apiclients;

import app.api.ApiClient;

/** The backend's observable-returning API, sent through one client. */
public final class ObservableApi {
    public final ApiClient client;

    public ObservableApi(ApiClient client) {
        this.client = client;
    }
}
