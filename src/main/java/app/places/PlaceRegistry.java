package app.places;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The places being watched: the current ones by id, and each one as it changes. */
public final class PlaceRegistry {
    public final Map<Object, Object> current = new ConcurrentHashMap<>();
    public final PublishSubject<Object> updates = PublishSubject.create();

    public void put(Object id, Object place) {
        current.put(id, place);
        updates.onNext(place);
    }
}
