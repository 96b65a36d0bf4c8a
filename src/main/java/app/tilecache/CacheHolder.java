package app.tilecache;

import lru.LruHolder;

/**
 * Two independent LRUs of 100 entries each; TaskAction kind 1 fills the first and kind 0 the
 * second.
 */
public final class CacheHolder {
    public final LruHolder firstCache = new LruHolder(100);
    public final LruHolder secondCache = new LruHolder(100);
}
