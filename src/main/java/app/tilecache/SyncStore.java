package app.tilecache;

import entity.PendingChange;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The saved items kept on the device, by record id in the order they came, and a stream that is
 * told whenever one of them changes.
 */
public final class SyncStore implements DocumentRepository {
    public final LinkedHashMap<String, PendingChange> items = new LinkedHashMap<>();
    public final PublishSubject<List<PendingChange>> changes = PublishSubject.create();
    /** The key the items are kept under in {@link #cache}. */
    public final String key = "pending_changes";
    /** The items to observe by their key (the documents screen reads them so). */
    public final ItemCache cache = new ItemCache();

    /** Sends the current items, in their order, to the change listeners. */
    public void notifyChanged() {
        changes.onNext(new ArrayList<>(items.values()));
    }

    /** The store's items by key: only {@link #key} holds items. */
    public final class ItemCache {
        /** Under the store's key, the current items and then the items after each change; under any other key, one empty list. */
        public Observable<List<PendingChange>> observe(String key) {
            if (!SyncStore.this.key.equals(key)) {
                return Observable.just(Collections.emptyList());
            }
            return Observable.defer(() -> changes.startWithItem(new ArrayList<>(items.values())));
        }
    }
}
