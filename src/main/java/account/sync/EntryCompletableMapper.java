package account.sync;

import actions.StoreAction;
import app.dispatch8.DelayedRunnable;
import app.dispatch9.SavedPlacesManager;
import trips.TripStateHolder;
import model.CardRef;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Index 0 saves an entry through task 5; any other index ignores its CardRef and runs store action
 * 5.
 */
public final class EntryCompletableMapper implements Function {

    public final int index;
    public final SavedPlacesManager store;

    public EntryCompletableMapper(SavedPlacesManager store, int i) {
        this.index = i;
        this.store = store;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 0:
                TripStateHolder entry = (TripStateHolder) item;
                SavedPlacesManager store = this.store;
                store.getClass();
                return Completable.fromAction(new DelayedRunnable(5, store, entry));
            default:
                CardRef card = (CardRef) item;
                SavedPlacesManager store2 = this.store;
                store2.getClass();
                return Completable.fromAction(new StoreAction(store2, 5));
        }
    }
}
