package account.sync;

import app.dispatch9.CacheStore;
import sources.DataSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * Holds a repository and a source together with a disposable container and a map cache that start
 * empty.
 */
public final class ResourceHolder {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final HashMap cache = new HashMap();
    public final CacheStore repository;
    public final DataSource source;

    public ResourceHolder(CacheStore repository, DataSource source) {
        this.repository = repository;
        this.source = source;
    }
}
