package remote;

import io.reactivex.rxjava3.core.Completable;

/** The copies of the passenger's data kept on the backend. */
public interface RemoteSyncRepository {
    /** Deletes the copy with the id from the backend. */
    Completable delete(String id);
}
