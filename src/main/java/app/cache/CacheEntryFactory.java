package app.cache;

import app.tilecache.KeyedCache;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;
import java.util.function.Function;

/**
 * Makes the entry of a key of a preferences cache, by kind: 0 the stream of the key's value (a
 * subject that starts with the stored value, as an Optional, and hears the values written under
 * the key through the cache).
 */
public final class CacheEntryFactory implements Function {
    public final int kind;
    public final KeyedCache cache;
    public final String key;

    public CacheEntryFactory(int kind, KeyedCache cache, String key) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Object apply(Object ignoredKey) {
        if (kind != 0) {
            throw new IllegalStateException("CacheEntryFactory kind " + kind);
        }
        return BehaviorSubject.createDefault(Optional.ofNullable(cache.backend.get(key)));
    }
}
