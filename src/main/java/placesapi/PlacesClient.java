package placesapi;

import io.reactivex.rxjava3.core.Single;

import model.WaypointAddress;

/**
 * The places host: gives the full address (title, location, details) of a place by its id.
 */
public interface PlacesClient {

    Single<WaypointAddress> fetchPlace(String placeId);
}
