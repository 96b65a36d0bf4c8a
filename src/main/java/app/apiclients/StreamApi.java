package app.apiclients;

import app.api.ApiClient;

/** The backend's streaming API, sent through one client. */
public final class StreamApi {
    public final ApiClient client;

    public StreamApi(ApiClient client) {
        this.client = client;
    }
}
