package placesapi;

import io.reactivex.rxjava3.core.Single;

import model.WaypointAddress;

import results.PlaceResult;

import java.util.List;

/**
 * The places host: the places that match a typed address, the user's own places, and the full
 * address (title, location, details) of a place by its id.
 */
public interface PlacesClient {

    Single<WaypointAddress> fetchPlace(String placeId);

    /** The places whose address matches the query. */
    Single<List<PlaceResult>> search(String query);

    /** The user's saved and recent places. */
    Single<List<PlaceResult>> savedPlaces();
}
