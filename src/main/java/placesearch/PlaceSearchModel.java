package placesearch;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import lookup.PlaceLookup;

import repository.PlaceRepository;

import results.PlaceResult;

import java.util.List;

/**
 * The address search of the route edit screen: the places that match what the user types, and
 * whether a search is running.
 */
public final class PlaceSearchModel {
    public final PlaceLookup lookup;
    public final PlaceRepository repository;
    /** The measurement source the screen's graph gives the search. */
    public final Object measurement;
    /** True while a search is running. */
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);

    public PlaceSearchModel(PlaceLookup lookup, PlaceRepository repository, Object measurement) {
        this.lookup = lookup;
        this.repository = repository;
        this.measurement = measurement;
    }

    /** The places matching the query; a failed search gives an empty list. */
    public Observable<List<PlaceResult>> search(String query) {
        return lookup.client.search(query)
                .onErrorReturnItem(List.of())
                .doOnSubscribe(d -> loading.onNext(Boolean.TRUE))
                .doFinally(() -> loading.onNext(Boolean.FALSE))
                .toObservable();
    }
}
