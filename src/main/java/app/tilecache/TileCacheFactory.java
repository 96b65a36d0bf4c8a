package app.tilecache;

import app.bootstrap.AppComponents;
import app.inject.ValueProvider;

import core.CoreGraph;

/**
 * The app graph's providers of its caches: {@link #DEFAULT} builds a new tile cache (a
 * {@link TileCache}: 15-minute slots of ~10 km cells, on the system clock) on each call, leaving
 * sharing to the graph's scope (the root graph's city repository keeps its zones in it), and
 * {@link #SHARED} always gives the one shared cache of two LRUs of 100 entries (see
 * {@link CacheHolder}) that every graph shares.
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
        return shared ? Shared.INSTANCE
                : new TileCache(new AppComponents(new AppComponents.Holder(new CoreGraph(new CoreGraph.App(System::currentTimeMillis)))));
    }
}
