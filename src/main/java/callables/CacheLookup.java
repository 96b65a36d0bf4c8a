package callables;

import cache.PlaceCache;

import java.util.concurrent.Callable;

/**
 * Reads a cache entry; a null answer (nothing cached) makes a Maybe built on it complete empty.
 * Kind 9 reads a place from the places cache by its id.
 */
public final class CacheLookup implements Callable<Object> {
    public final int kind;
    public final Object cache;
    public final Object key;

    public CacheLookup(int kind, Object cache, Object key) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 9:
                return ((PlaceCache) cache).get((String) key);
            default:
                throw new IllegalArgumentException("No cache lookup of kind " + kind);
        }
    }
}
