// Stand-in for the place-autocomplete host (the maps service behind the address search's hints), which is not served here.
package stubs;

import io.reactivex.rxjava3.core.Single;

import model.LocationInfo;

import places.PlacesResponse;

import java.util.ArrayList;

/** Answers as a host that knows no places: no hints for any query, no place by id. */
public final class AutocompleteHost {
    private AutocompleteHost() {
    }

    public static Single<PlacesResponse> search(String sessionId, int types, String query) {
        PlacesResponse response = new PlacesResponse();
        response.results = new ArrayList<>();
        return Single.just(response);
    }

    public static Single<LocationInfo> details(String sessionId, String placeId) {
        return Single.error(new IllegalStateException("No autocomplete host for place " + placeId));
    }
}
