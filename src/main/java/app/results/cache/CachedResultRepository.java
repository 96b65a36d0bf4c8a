package app.results.cache;

import app.domain.ResultItem;
import app.results.ResultRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Looks up points through the service and keeps the answers in {@link #source}, where they are
 * found again without asking the service.
 */
public final class CachedResultRepository implements ResultRepository {
    public final ResultCache source;
    public final ResultRepository remote;

    public CachedResultRepository(ResultCache source, ResultRepository remote) {
        this.source = source;
        this.remote = remote;
    }

    @Override
    public Single<List> lookup(ResultItem point) {
        return remote.lookup(point).doOnSuccess(found -> source.put(point, found));
    }
}
