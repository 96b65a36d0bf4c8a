package geocache;

import lru.LruHolder;

/**
 * The addresses found by geocoding, by address text: the last 100 lookups.
 */
public final class TextAddressCache {
    public final LruHolder lru = new LruHolder(100);
}
