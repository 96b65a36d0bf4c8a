package app.tilecache;

import entity.PendingChange;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The saved items kept on the device, by record id in the order they came, and a stream that is
 * told whenever one of them changes.
 */
public final class SyncStore implements DocumentRepository {
    public final LinkedHashMap<String, PendingChange> items = new LinkedHashMap<>();
    public final PublishSubject<List<PendingChange>> changes = PublishSubject.create();

    /** Sends the current items, in their order, to the change listeners. */
    public void notifyChanged() {
        changes.onNext(new ArrayList<>(items.values()));
    }
}
