package app.dispatch8;

import app.messages.EntityRequest;
import app.messages.EntityRef;
import app.network.RequestClient;
import app.store.StoreAccess;
import app.tasks.TaskMapper;

import io.reactivex.rxjava3.core.Completable;

/**
 * Applies entity updates to the store on the device; an entity known only by its key is fetched
 * from the backend first.
 */
public final class EntityUpdater {
    public final StoreAccess store;
    public final RequestClient client;

    public EntityUpdater(StoreAccess store, RequestClient client) {
        this.store = store;
        this.client = client;
    }

    /**
     * Fetches the entity with this key (the server answers with an entry that carries it) and
     * keeps it in the store.
     */
    public Completable load(EntityRef key) {
        EntityRequest request = new EntityRequest();
        request.entity = key;
        return client.execute(request).map(new TaskMapper(5)).flatMapCompletable(store::put);
    }
}
