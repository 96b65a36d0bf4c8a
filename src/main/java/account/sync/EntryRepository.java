package account.sync;

import platform.Clock;
import app.dispatch9.SavedPlacesManager;
import app.dns.RxFunctionAdapter;
import app.order.PlaceList;
import app.tilecache.MappingFunction;
import cache.LazyValue;
import location.DeferredAction;
import mappers.IndexedFunction;
import places.PlacesSource;
import session.FirebaseSession;
import state.StateHolder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSkip;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry ids continue from the store's lastId, so ids stay unique as long as every entry is created
 * through this counter.
 */
public final class EntryRepository {

    public final SavedPlacesManager store;
    public final Clock preferences;
    public int counter;

    public EntryRepository(SavedPlacesManager store, Clock preferences, StateHolder holder, PlacesSource sessionSource) {
        this.store = store;
        this.preferences = preferences;
        this.counter = store.maxId;

        FirebaseSession session = sessionSource.session;
        LazyValue globalPlaces = session.globalPlaces;
        FirebaseSession owner = (FirebaseSession) globalPlaces.owner;

        // Load the stored global places once; failures are reported to the owner's error handler
        if (!globalPlaces.loaded) {
            try {
                PlaceList place;
                try {
                    // The key depends on the environment, so each environment keeps its own place
                    // list.
                    place = (PlaceList) owner.read(owner.environment.toString().concat("_global_places"));
                } catch (Exception error) {
                    owner.errorHandler.report(error);
                    place = null;
                }
                // A failed read is still marked as loaded with a null value, so it is not retried
                // and leads to an empty list below.
                globalPlaces.value = place != null ? place.items : null;
                globalPlaces.loaded = true;
            } catch (Exception error) {
                owner.errorHandler.report(error);
            }
        }

        // The cast requires the loaded items to be an ArrayList.
        ArrayList places = (ArrayList) globalPlaces.value;
        List mapped;
        if (places != null) {
            MappingFunction converter = new MappingFunction(3, sessionSource, session);
            mapped = (List) places.stream().map(converter).collect(Collectors.toList());
        } else {
            mapped = Collections.emptyList();
        }

        Observable observable = Observable.fromIterable(mapped);
        Observable entries = observable.map(new EntryMapper(this, 2));
        Objects.requireNonNull(store);
        EntryCompletableMapper completableMapper = new EntryCompletableMapper(store, 0);
        entries.getClass();
        Completable sync = new ObservableFlatMapCompletableCompletable(entries, completableMapper, false);
        DeferredAction action = new DeferredAction(sessionSource, 1);
        // The deferred action runs only after every global place has been saved; a failed save
        // skips it.
        sync.andThen(new CompletableFromAction(action)).subscribe();

        BehaviorSubject subject = holder.observe();
        RxFunctionAdapter adapter = new RxFunctionAdapter(13);
        subject.getClass();
        Observable flattened = new ObservableFilter(subject, adapter).map(new IndexedFunction(21));
        IndexedFunction comparator = new IndexedFunction(22);
        flattened.getClass();
        // Only distinct consecutive values, compared with the given comparator, pass through.
        ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged<>(flattened, Functions.identity(), comparator);
        // Skips the first distinct value, so the current state at subscription does not trigger a
        // flush; only later changes do.
        ObservableSkip skipped = new ObservableSkip(distinct, 1);
        EntryCompletableMapper flushMapper = new EntryCompletableMapper(store, 1);
        new ObservableFlatMapCompletableCompletable(skipped, flushMapper, false).subscribe();
    }

    public Observable observeEntries() {
        SavedPlacesManager store = this.store;
        PublishSubject changes = store.placesChanged;
        // Takes a snapshot of the current entries and then appends live changes; a change made
        // between the two may be missed or appear twice.
        ArrayList source = new ArrayList(store.places.values());
        changes.getClass();
        return Observable.concat(Observable.just(source), changes);
    }
}
