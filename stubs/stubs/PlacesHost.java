// Stand-in for the places host (the Google Places service behind address search), which is not served here.
package stubs;

import io.reactivex.rxjava3.core.Single;

import app.rental.RentPlan;

import model.GeoPoint;
import model.Place;
import model.WaypointAddress;
import model.WaypointKind;

import placesapi.PlacesClient;

import results.PlaceResult;
import results.PlaceResultType;
import results.SavedPlaceResult;
import results.SearchPlaceResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers from the same place data as the address search's hints ({@link AutocompleteHost}, which
 * knows its gazetteer and the places it was told of): a query gets the places whose name holds it, a place id its
 * name at its location; the user's own places are the ones put in {@link #SAVED}.
 */
public final class PlacesHost implements PlacesClient {
    /** The user's saved places the host keeps (none until some are put in). */
    public static final List<WaypointAddress> SAVED = new CopyOnWriteArrayList<>();

    @Override
    public Single<WaypointAddress> fetchPlace(String placeId) {
        return AutocompleteHost.details(null, placeId).map(location -> {
            WaypointAddress address = new WaypointAddress(WaypointKind.ADDRESS_POINT);
            address.title = AutocompleteHost.name(placeId);
            address.location = new GeoPoint(location.latitude, location.longitude);
            return address;
        });
    }

    @Override
    public Single<List<PlaceResult>> search(String query) {
        return AutocompleteHost.search(null, 1, query).map(response -> response.results.stream()
                .map(hint -> (PlaceResult) new SearchPlaceResult(new Place(((RentPlan) hint).placeId), ((RentPlan) hint).address.name))
                .toList());
    }

    @Override
    public Single<List<PlaceResult>> savedPlaces() {
        return Single.fromCallable(() -> SAVED.stream()
                .map(address -> (PlaceResult) new SavedPlaceResult(PlaceResultType.SAVED, address)).toList());
    }
}
