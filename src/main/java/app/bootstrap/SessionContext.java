/*
 * Shared state for the search path: a logger tagged with this class, the search event store, the
 * result cache, and a CompositeDisposable. The composite collects unfinished cache writes so they
 * can be disposed together.
 */
package app.bootstrap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.core2.TagLogger;
import app.tilecache.CacheHolder;

import events.SearchEvents;

public final class SessionContext {
    public final TagLogger logger = TagLogger.forClass(SessionContext.class);
    public final CompositeDisposable disposables;
    public final SearchEvents store;
    public final CacheHolder repo;

    public SessionContext(SearchEvents store, CacheHolder repo) {
        this.disposables = new CompositeDisposable();
        this.store = store;
        this.repo = repo;
    }
}
