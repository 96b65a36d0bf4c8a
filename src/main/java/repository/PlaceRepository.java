package repository;

import io.reactivex.rxjava3.core.Single;

import model.WaypointAddress;

import placesapi.PlacesClient;

import results.PlaceResult;

import java.util.List;

/**
 * The places the user reaches by id (saved and recent places), fetched from the places host.
 */
public final class PlaceRepository {
    public final PlacesClient client;

    public PlaceRepository(PlacesClient client) {
        this.client = client;
    }

    public Single<WaypointAddress> fetchPlace(String placeId) {
        return client.fetchPlace(placeId);
    }

    /** The user's saved and recent places. */
    public Single<List<PlaceResult>> savedPlaces() {
        return client.savedPlaces();
    }
}
