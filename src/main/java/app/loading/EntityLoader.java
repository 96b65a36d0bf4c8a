package app.loading;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loads entities from the backend through the entity API its services hold; loaded keeps them by reference. */
public final class EntityLoader {
    public final Object services;
    public final Map<Object, Object> loaded = new ConcurrentHashMap<>();

    public EntityLoader(Object services) {
        this.services = services;
    }
}
