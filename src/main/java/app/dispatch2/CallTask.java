package app.dispatch2;

import app.tilecache.SyncStore;

import java.util.concurrent.Callable;

/**
 * Reads a value when called; the kind picks what. 2: the sync store's copy of the item with the
 * given id, or null when the store has none (so a Maybe built on it completes empty).
 */
public final class CallTask implements Callable<Object> {
    public final int kind;
    public final Object source;
    public final Object key;

    public CallTask(int kind, Object source, Object key) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ((SyncStore) source).items.get((String) key);
            default:
                throw new IllegalArgumentException("Unknown call task kind " + kind);
        }
    }
}
