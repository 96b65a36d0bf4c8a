package app.events;

import app.messages.PlaceRequest;
import app.places.AddressCache;
import app.places.PlaceRepository;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a lookup's answer, by kind: 16 keeps the address found for a point in the address cache;
 * 17 notes in the repository's log that the database had the place asked for.
 */
public final class EventCallback implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object key;

    public EventCallback(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 16: {
                AddressCache cache = (AddressCache) owner;
                synchronized (cache) {
                    cache.resolved.put(key, value);
                }
                return;
            }
            case 17:
                ((PlaceRepository) owner).logger.debug("Place found in the database for " + (PlaceRequest) key);
                return;
            default:
                throw new IllegalStateException("Unknown event callback " + kind);
        }
    }
}
