// Stand-in for the places host (the Google Places service behind address search), which is not served here.
package stubs;

import io.reactivex.rxjava3.core.Single;

import model.WaypointAddress;

import placesapi.PlacesClient;

import results.PlaceResult;
import results.PlaceResultType;
import results.SavedPlaceResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers as a host that knows no places but the user's own ones put in {@link #SAVED}: no
 * matches, no place by id.
 */
public final class PlacesHost implements PlacesClient {
    /** The user's saved places the host keeps (none until some are put in). */
    public static final List<WaypointAddress> SAVED = new CopyOnWriteArrayList<>();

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
        return Single.fromCallable(() -> SAVED.stream()
                .map(address -> (PlaceResult) new SavedPlaceResult(PlaceResultType.SAVED, address)).toList());
    }
}
