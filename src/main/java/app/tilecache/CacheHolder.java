package app.tilecache;

import cache.CacheStore;

import lru.LruHolder;

/**
 * Two independent LRUs of 100 entries each; TaskAction kind 1 fills the first and kind 0 the
 * second. The shared one (TileCacheFactory.SHARED) is the app's shared cache that screens get with
 * their other dependencies.
 */
public final class CacheHolder implements CacheStore {
    public final LruHolder firstCache = new LruHolder(100);
    public final LruHolder secondCache = new LruHolder(100);
}
