package app.results.cache;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The lookups already answered, by point.
 */
public final class ResultCache {
    private final Map<String, List> results = new ConcurrentHashMap<>();

    private static String key(ResultItem point) {
        return point.latitude + "," + point.longitude;
    }

    /** The results kept for the point; empty when none are kept or they can't be read within the time allowed. */
    public Maybe<List> find(ResultItem point, long timeoutMillis) {
        return Maybe.fromCallable(() -> results.get(key(point)))
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS, Maybe.empty());
    }

    public void put(ResultItem point, List found) {
        results.put(key(point), found);
    }
}
