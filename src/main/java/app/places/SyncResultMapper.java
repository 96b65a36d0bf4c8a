package app.places;

import app.messages.PlaceRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Kind 1: takes the places the host sent (by id), keeps each in the database and emits them in the
 * order of the requests; a request the host had no place for is left out.
 */
public final class SyncResultMapper implements Function<Object, ObservableSource<Object>> {
    public final PlaceSync sync;
    public final List<?> requests;
    public final int kind;

    public SyncResultMapper(PlaceSync sync, List<?> requests, int kind) {
        this.sync = sync;
        this.requests = requests;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown result mapper " + kind);
        }
        Map<?, ?> byId = (Map<?, ?>) value;
        List<Object> places = new ArrayList<>();
        for (Object item : requests) {
            String id = ((PlaceRequest) item).placeId;
            Object place = byId.get(id);
            if (place != null) {
                sync.database.placeDao.insert(id, place);
                places.add(place);
            }
        }
        return Observable.fromIterable(places);
    }
}
