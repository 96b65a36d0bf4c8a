package geocache;

import lru.LruHolder;

/**
 * The addresses found by geocoding, by map point: the last 100 lookups.
 */
public final class PointAddressCache {
    public final LruHolder lru = new LruHolder(100);
}
