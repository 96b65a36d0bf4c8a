package account.sync;

import app.dispatch9.SavedPlacesManager;
import app.order.PlaceRecord;
import trips.TripStateHolder;
import model.PlaceRef;
import utils.RouteUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.Iterator;

/**
 * Index 0 upserts a place into history, index 1 refreshes a matched entry's timestamp, and any
 * other index converts a stored record into an entry.
 */
public final class EntryMapper implements Function {

    public final int index;
    public final EntryRepository owner;

    public EntryMapper(EntryRepository repository, int i) {
        this.index = i;
        this.owner = repository;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 0: {
                PlaceRef request = (PlaceRef) item;
                EntryRepository repository = this.owner;
                SavedPlacesManager store = repository.store;
                Iterator it = store.places.values().iterator();
                Maybe match;
                // Linear scan; the first entry whose place matches the request wins, even if later
                // ones also match.
                while (true) {
                    if (!it.hasNext()) {
                        match = MaybeEmpty.INSTANCE;
                        break;
                    }
                    TripStateHolder entry = (TripStateHolder) it.next();
                    if (RouteUtils.matches(request, entry.place)) {
                        match = Maybe.just(entry);
                        break;
                    }
                }
                EntryMapper mapper = new EntryMapper(repository, 1);
                match.getClass();
                MaybeMap maybeMap = new MaybeMap(match, mapper);
                // The id is used up even when a match makes the new entry unnecessary, so ids can
                // skip numbers.
                int counter = repository.counter + 1;
                repository.counter = counter;
                repository.preferences.getClass();
                TripStateHolder entry2 = new TripStateHolder(counter, request, System.currentTimeMillis(), true);
                // Falls back to the freshly built entry only when no existing entry matched.
                Single single = maybeMap.defaultIfEmpty(entry2);
                EntryCompletableMapper completableMapper = new EntryCompletableMapper(store, 0);
                single.getClass();
                return new SingleFlatMapCompletable(single, completableMapper);
            }
            case 1: {
                TripStateHolder entry3 = (TripStateHolder) item;
                this.owner.preferences.getClass();
                // Mutates the existing entry in place rather than copying it.
                entry3.timestamp = System.currentTimeMillis();
                return entry3;
            }
            default: {
                PlaceRecord pending = (PlaceRecord) item;
                EntryRepository repo = this.owner;
                repo.getClass();
                String id = pending.id;
                int nextCounter;
                // Records with an id keep it alongside the new counter; records without one use
                // the flagged constructor.
                if (id != null) {
                    nextCounter = repo.counter + 1;
                    repo.counter = nextCounter;
                    PlaceRef req = pending.place;
                    long timestamp = pending.timestamp;
                    return new TripStateHolder(nextCounter, req, id, timestamp);
                }
                nextCounter = repo.counter + 1;
                repo.counter = nextCounter;
                PlaceRef req2 = pending.place;
                long timestamp2 = pending.timestamp;
                return new TripStateHolder(nextCounter, req2, timestamp2, true);
            }
        }
    }
}
