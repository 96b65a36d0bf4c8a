package tasks;

import java.util.concurrent.Callable;

import storage.OrderCache;

/** Reads a value from a cache, by kind: 11 an order's share link (null when it is not there). */
public final class CacheReadTask implements Callable<Object> {
    public final int kind;
    public final OrderCache cache;
    public final Object key;

    public CacheReadTask(int kind, OrderCache cache, Object key) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 11:
                return cache.get(key);
            default:
                throw new IllegalStateException("No cache read of kind " + kind);
        }
    }
}
