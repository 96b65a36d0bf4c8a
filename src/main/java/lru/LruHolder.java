package lru;

import cache.KeyValueCache;

/**
 * Holds one least-recently-used map that keeps at most the given number of entries.
 */
public final class LruHolder {
    public final KeyValueCache map;

    public LruHolder(int maxSize) {
        this.map = new KeyValueCache(maxSize);
    }
}
