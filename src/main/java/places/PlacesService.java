package places;

import cache.PlaceCache;

import io.reactivex.rxjava3.core.Single;

import model.Place;
import model.WaypointAddress;

import placesapi.PlacesClient;

/**
 * Resolves places of the address search to their full addresses through the places host, and
 * keeps the answers in its cache.
 */
public final class PlacesService {
    public final PlaceCache cache;
    public final PlacesClient client;

    public PlacesService(PlaceCache cache, PlacesClient client) {
        this.cache = cache;
        this.client = client;
    }

    /** Fetches the place's full address and caches it. */
    public Single<WaypointAddress> fetch(Place place) {
        return client.fetchPlace(place.id).doOnSuccess(address -> cache.put(place.id, address));
    }
}
