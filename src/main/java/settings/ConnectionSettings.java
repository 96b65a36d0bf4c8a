package settings;

import connection.UrlPool;
import merging.UrlMergeStrategy;
import ordering.UrlOrderStrategy;

/**
 * How the client connects, from remote config: how urls are merged and ordered, the url pool, and
 * how many urls are probed at once (1 to 32).
 */
public final class ConnectionSettings {
    public final UrlMergeStrategy mergeStrategy;
    public final UrlPool pool;
    public final UrlOrderStrategy orderStrategy;
    public final int probeCount;

    public ConnectionSettings(UrlMergeStrategy mergeStrategy, UrlPool pool, UrlOrderStrategy orderStrategy, int probeCount) {
        this.mergeStrategy = mergeStrategy;
        this.pool = pool;
        this.orderStrategy = orderStrategy;
        this.probeCount = probeCount;
    }
}
