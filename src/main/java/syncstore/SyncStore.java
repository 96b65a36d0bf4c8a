package syncstore;

import android.content.Context;

import app.sync.SyncState;

import provider.WeakReferenceHolder;

/**
 * Lazily opens the sync state stored under a database name; the state is created once, on the
 * first get().
 */
public final class SyncStore implements WeakReferenceHolder {
    private final Context context;
    private final String databaseName;
    private volatile SyncState state;

    public SyncStore(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    @Override
    public Object get() {
        SyncState result = state;
        if (result == null) {
            synchronized (this) {
                result = state;
                if (result == null) {
                    result = new SyncState(context, databaseName);
                    state = result;
                }
            }
        }
        return result;
    }
}
