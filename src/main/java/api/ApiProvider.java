package api;

import app.order.LocationRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Gives the backend's APIs of the profile screen: its client (a network.ApiClient) for the account
 * calls; it also serves the location lookups of a location2.LocationHolder, through the same
 * backend client.
 */
public final class ApiProvider implements LocationApi {
    /** The client of the account calls (a network.ApiClient). */
    public final Object client;

    public ApiProvider(network.ApiClient client) {
        this.client = client;
    }

    @Override
    public Single fetchLocation(LocationRequest request) {
        return ((network.ApiClient) client).backend.execute(request);
    }
}
