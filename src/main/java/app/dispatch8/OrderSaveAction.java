package app.dispatch8;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import app.dispatch9.EntryStore;

import history.Entry;

import pairs.ValuePair;

/**
 * Saves an order chosen by the passenger when run. Code 6: the places history order, a list of
 * (entry id, 1-based position) pairs; each entry still in the store takes its position, and the
 * list is emitted once for the whole batch. DelayedRunnable 6 does the same on SavedPlacesManager
 * (and saves the places): the places screen uses that one.
 */
public final class OrderSaveAction implements Action {
    public final int code;
    public final Object store;
    public final Object value;

    public OrderSaveAction(int code, Object store, Object value) {
        this.code = code;
        this.store = store;
        this.value = value;
    }

    @Override
    public void run() {
        switch (code) {
            case 6:
                EntryStore entries = (EntryStore) store;
                for (ValuePair pair : (List<ValuePair>) value) {
                    Entry entry = (Entry) entries.entries.get(pair.first);
                    if (entry != null) {
                        entry.position = (Integer) pair.second;
                    }
                }
                entries.publish();
                return;
            default:
                throw new IllegalStateException("Unknown save action " + code);
        }
    }
}
