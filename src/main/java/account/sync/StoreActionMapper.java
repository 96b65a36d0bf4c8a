package account.sync;

import app.dispatch4.IndexedAction;
import app.dispatch9.ItemStore;
import app.dispatch9.ItemStoreAction;
import app.tracking.SingletonHolder;
import messaging.ChatItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import java.util.Objects;

import java.util.HashMap;

/**
 * The index fixes which store operation each emitted item becomes: 0 and 1 wrap a ChatItem with
 * opposite action codes, any other index clears via the items map.
 */
public final class StoreActionMapper implements Function {

    public final int index;
    public final ItemStore store;

    public StoreActionMapper(ItemStore store, int i) {
        this.index = i;
        this.store = store;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 0: {
                ChatItem eventItem = (ChatItem) item;
                ItemStore store = this.store;
                // Fails fast with NullPointerException when the store is null, before any action
                // is built.
                store.getClass();
                return Completable.fromAction(new ItemStoreAction(store, eventItem, 1));
            }
            case 1: {
                ChatItem eventItem = (ChatItem) item;
                ItemStore store = this.store;
                store.getClass();
                return Completable.fromAction(new ItemStoreAction(store, eventItem, 0));
            }
            default: {
                // The holder value is only cast, so anything other than a SingletonHolder still
                // throws here.
                SingletonHolder holder = (SingletonHolder) item;
                HashMap cache = this.store.items;
                // The items map must exist because the action built next operates on it.
                Objects.requireNonNull(cache);
                IndexedAction action = new IndexedAction(cache, 16);
                return new CompletableFromAction(action);
            }
        }
    }
}
