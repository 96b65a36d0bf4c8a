// Stand-in for the places host (the Google Places service behind address search), which is not served here.
package stubs;

import io.reactivex.rxjava3.core.Single;

import model.WaypointAddress;

import placesapi.PlacesClient;

import results.PlaceResult;

import java.util.Collections;
import java.util.List;

/** Answers as a host that knows no places: no matches, no saved places, no place by id. */
public final class PlacesHost implements PlacesClient {
    @Override
    public Single<WaypointAddress> fetchPlace(String placeId) {
        return Single.error(new IllegalStateException("No places host for place " + placeId));
    }

    @Override
    public Single<List<PlaceResult>> search(String query) {
        return Single.just(Collections.emptyList());
    }

    @Override
    public Single<List<PlaceResult>> savedPlaces() {
        return Single.just(Collections.emptyList());
    }
}
