package data;

import factories.ServiceFactory;
import storage.OrderCache;

/**
 * The trip screen's share link repository, by kind: 17 the one whose links are kept in the cache
 * and asked of the backend through the service when not there.
 */
public final class RepositoryHolder {
    public final int kind;
    public final Object cache;
    public final Object service;

    public RepositoryHolder(int kind, OrderCache cache, ServiceFactory service) {
        this.kind = kind;
        this.cache = cache;
        this.service = service;
    }
}
