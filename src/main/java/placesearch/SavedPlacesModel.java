package placesearch;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import account.sync.EntryRepository;

import com.google.android.gms.internal.measurement.R1_2;

import model.GeoPoint;
import model.WaypointAddress;
import model.WaypointKind;

import repository.PlaceRepository;

import results.PlaceResult;
import results.PlaceResultType;
import results.SavedPlaceResult;

import trips.TripStateHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own places, listed on the route edit screen while the focused field is empty, and
 * whether they are being loaded.
 */
public final class SavedPlacesModel {
    public final PlaceRepository repository;
    /**
     * The measurement source the screen's graph gives the list: the places history's entries (an
     * account.sync.EntryRepository) with the repo holder, the places saved under More, Saved places.
     */
    public final Object measurement;
    /** True while the places are loading. */
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);

    public SavedPlacesModel(PlaceRepository repository, Object measurement) {
        this.repository = repository;
        this.measurement = measurement;
    }

    /**
     * The saved and recent places: the places host's, then the places of the places history (each
     * titled by its name, at its point; one with no point is left out); a failed load gives an empty list.
     */
    public Observable<List<PlaceResult>> places() {
        return repository.savedPlaces()
                .map(this::withHistory)
                .onErrorReturnItem(List.of())
                .doOnSubscribe(d -> loading.onNext(Boolean.TRUE))
                .doFinally(() -> loading.onNext(Boolean.FALSE))
                .toObservable();
    }

    private List<PlaceResult> withHistory(List<PlaceResult> hostPlaces) {
        List<PlaceResult> places = new ArrayList<>(hostPlaces);
        for (Object kept : ((EntryRepository) ((R1_2) measurement).b).store.places.values()) {
            TripStateHolder entry = (TripStateHolder) kept;
            if (entry.place.coordinates == null) {
                continue;
            }
            WaypointAddress address = new WaypointAddress(WaypointKind.ADDRESS_POINT);
            address.title = entry.place.id;
            address.details = entry.place.details;
            address.location = new GeoPoint(entry.place.coordinates.latitude, entry.place.coordinates.longitude);
            places.add(new SavedPlaceResult(PlaceResultType.SAVED, address));
        }
        return places;
    }
}
