package sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;

import store.LocalStore;

/** A repository synced with the server, kept in a local store. */
public abstract class SyncRepository {
    public final LocalStore store;

    public SyncRepository(LocalStore store) {
        this.store = store;
    }

    /** Loads the data from the server into the store. */
    public abstract Completable refresh();

    /** The sync, with onStart run before it and onEnd after it. */
    public abstract Completable withHooks(Action onStart, Action onEnd);
}
