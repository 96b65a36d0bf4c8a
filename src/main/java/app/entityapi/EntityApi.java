package app.entityapi;

import app.network.RequestClient;

/** The backend API that entities are fetched from. */
public final class EntityApi {
    public final RequestClient client;

    public EntityApi(RequestClient client) {
        this.client = client;
    }
}
