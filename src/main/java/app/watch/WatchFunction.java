package app.watch;

import app.dispatch4.ActionSupplier;
import app.messages.PlaceRequest;
import app.places.PlaceWatcher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 4: for each list of place requests the watcher follows, fetches those places through its
 * sync and puts each into the watcher's registry.
 */
public final class WatchFunction implements Function<Object, CompletableSource> {
    public final PlaceWatcher watcher;
    public final int kind;

    public WatchFunction(PlaceWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown watch function " + kind);
        }
        List<?> requests = new ArrayList<>((List<?>) value);
        Supplier fetch = new ActionSupplier(18, watcher.sync, requests);
        Completable fetched = Observable.defer(fetch).ignoreElements();
        return fetched.andThen(Completable.fromAction(() -> {
            for (Object item : requests) {
                String id = ((PlaceRequest) item).placeId;
                Object place = watcher.sync.database.placeDao.places.get(id);
                if (place != null) {
                    watcher.registry.put(id, place);
                }
            }
        }));
    }
}
