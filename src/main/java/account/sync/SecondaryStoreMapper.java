package account.sync;

import actions.StoreAction;
import app.dispatch8.StoreTask;
import app.dispatch9.SecondaryStore;
import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import model.CardRef;

/**
 * Index 0 turns each CardRef change into a store task; any other index ignores the item and runs a
 * fixed store action.
 */
public final class SecondaryStoreMapper implements Function {

    public final int index;
    public final SecondaryStore store;

    public SecondaryStoreMapper(SecondaryStore store, int i) {
        this.index = i;
        this.store = store;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 0:
                CardRef card = (CardRef) item;
                SecondaryStore store = this.store;
                store.getClass();
                // Task code 3 selects the card operation on the store.
                return Completable.fromAction(new StoreTask(3, store, card));
            default:
                SingletonHolder holder = (SingletonHolder) item;
                SecondaryStore store2 = this.store;
                store2.getClass();
                return Completable.fromAction(new StoreAction(store2, 2));
        }
    }
}
