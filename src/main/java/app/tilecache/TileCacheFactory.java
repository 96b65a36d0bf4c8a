package app.tilecache;

import app.inject.ValueProvider;

/**
 * The app graph's providers of the tile cache (two LRUs of 100 entries, see {@link CacheHolder}):
 * {@link #DEFAULT} builds a new cache on each call, leaving sharing to the graph's scope, and
 * {@link #SHARED} always gives the one cache that every graph shares.
 */
public final class TileCacheFactory implements ValueProvider {
    public static final TileCacheFactory DEFAULT = new TileCacheFactory(false);
    public static final TileCacheFactory SHARED = new TileCacheFactory(true);

    private static final class Shared {
        static final CacheHolder INSTANCE = new CacheHolder();
    }

    private final boolean shared;

    private TileCacheFactory(boolean shared) {
        this.shared = shared;
    }

    @Override
    public Object get() {
        return shared ? Shared.INSTANCE : new CacheHolder();
    }
}
