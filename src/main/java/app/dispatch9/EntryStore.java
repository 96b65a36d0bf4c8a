package app.dispatch9;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import history.Entry;

/**
 * The places history: entries by their local id in the order they were added, the highest id
 * given so far (new entries continue from it), and a subject that emits the whole list of entries
 * after each change. The same store as SavedPlacesManager, which also keeps the places in the
 * preferences: the places history's callers use that one.
 */
public final class EntryStore {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final PublishSubject changes = PublishSubject.create();
    public int lastId;

    /** Keeps the entry under its id (replacing an entry with the same id). */
    public void save(Entry entry) {
        entries.put(Integer.valueOf(entry.id), entry);
        if (entry.id > lastId) {
            lastId = entry.id;
        }
        publish();
    }

    /** Removes the entry with the given id; the list is emitted even when there was none. */
    public void remove(int id) {
        entries.remove(Integer.valueOf(id));
        publish();
    }

    /** Forgets every entry (the history belongs to the account that was signed in). */
    public void clear() {
        entries.clear();
        publish();
    }

    /** Emits a copy of the entries, so later changes don't alter what subscribers received. */
    public void publish() {
        changes.onNext(new ArrayList(entries.values()));
    }
}
