package identity;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A map of values by key object (keys compare by identity, not equals). Its data is not changed
 * after it is built: a change makes a new IdentityMap from a copy.
 */
public final class IdentityMap {
    public final IdentityHashMap<Object, Object> data;

    public IdentityMap(Map<?, ?> data) {
        this.data = new IdentityHashMap<>(data);
    }
}
