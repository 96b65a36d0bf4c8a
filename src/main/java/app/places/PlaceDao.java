package app.places;

import app.messages.PlaceRequest;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The places kept on the device, by their id. */
public final class PlaceDao {
    public final Map<String, Object> places = new ConcurrentHashMap<>();

    /** Keeps the place under its id, in place of an earlier one. */
    public void insert(String placeId, Object place) {
        places.put(placeId, place);
    }

    /** The place the request asks for; empty when none is kept. */
    public Maybe<Object> find(PlaceRequest request) {
        return Maybe.fromCallable(() -> request == null ? null : places.get(request.placeId));
    }
}
