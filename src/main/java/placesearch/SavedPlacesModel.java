package placesearch;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import repository.PlaceRepository;

import results.PlaceResult;

import java.util.List;

/**
 * The user's own places, listed on the route edit screen while the focused field is empty, and
 * whether they are being loaded.
 */
public final class SavedPlacesModel {
    public final PlaceRepository repository;
    /** The measurement source the screen's graph gives the list. */
    public final Object measurement;
    /** True while the places are loading. */
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);

    public SavedPlacesModel(PlaceRepository repository, Object measurement) {
        this.repository = repository;
        this.measurement = measurement;
    }

    /** The saved and recent places; a failed load gives an empty list. */
    public Observable<List<PlaceResult>> places() {
        return repository.savedPlaces()
                .onErrorReturnItem(List.of())
                .doOnSubscribe(d -> loading.onNext(Boolean.TRUE))
                .doFinally(() -> loading.onNext(Boolean.FALSE))
                .toObservable();
    }
}
