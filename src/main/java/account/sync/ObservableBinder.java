package account.sync;

import app.bootstrap.SubjectHolder;
import app.dispatch9.ItemStore;
import chat.ChatStore;
import mappers.IndexedFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

/**
 * Wires three streams into the item store for as long as the subscriptions live: updated chats,
 * evicted chats and the shared subject.
 */
public final class ObservableBinder {

    public final ItemStore store;

    public ObservableBinder(ChatStore chats, ItemStore store, SubjectHolder subjects) {
        CompositeDisposable disposable = new CompositeDisposable();
        this.store = store;

        // Index 0 pairs with itemsUpdated and index 1 with itemsEvicted; swapping them would
        // invert the store actions.
        Observable observable = chats.itemsUpdated.map(new IndexedFunction(19));
        Objects.requireNonNull(store);
        StoreActionMapper mapper = new StoreActionMapper(store, 0);
        observable.getClass();
        Disposable disposable1 = new ObservableFlatMapCompletableCompletable(observable, mapper, false).subscribe();

        IndexedFunction filter = new IndexedFunction(20);
        Observable observable1 = chats.itemsEvicted.map(filter);
        StoreActionMapper mapper1 = new StoreActionMapper(store, 1);
        observable1.getClass();
        Disposable disposable2 = new ObservableFlatMapCompletableCompletable(observable1, mapper1, false).subscribe();

        PublishSubject subject = subjects.getSubject();
        StoreActionMapper mapper2 = new StoreActionMapper(store, 2);
        subject.getClass();
        // All three subscriptions go into a local container that is never kept, so nothing here
        // can dispose them later.
        disposable.addAll(disposable1, disposable2, new ObservableFlatMapCompletableCompletable(subject, mapper2, false).subscribe());
    }
}
