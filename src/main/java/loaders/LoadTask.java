package loaders;

import data.RepositoryHolder;
import factories.ServiceFactory;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

import storage.OrderCache;

/**
 * Builds a load from a repository when subscribed, by kind: 20 asks the backend for an order's
 * share link and keeps it in the repository's cache.
 */
public final class LoadTask implements Supplier<SingleSource<Object>> {
    public final int kind;
    public final RepositoryHolder holder;
    public final Object key;

    public LoadTask(int kind, RepositoryHolder holder, Object key) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public SingleSource<Object> get() {
        switch (kind) {
            case 20:
                return ((ServiceFactory) holder.service).orderLink(key)
                        .doOnSuccess(link -> ((OrderCache) holder.cache).put(key, link))
                        .map(link -> (Object) link);
            default:
                throw new IllegalStateException("No load of kind " + kind);
        }
    }
}
