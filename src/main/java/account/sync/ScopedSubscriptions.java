package account.sync;

import sources.ScopedSource;
import app.core2.TagLogger;
import app.dispatch9.ScopedStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Keeps a class-tagged logger and a disposable container alongside the scoped source and store it
 * links.
 */
public final class ScopedSubscriptions {

    public final TagLogger logger = TagLogger.forClass(ScopedSubscriptions.class);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ScopedSource source;
    public final ScopedStore store;

    public ScopedSubscriptions(ScopedSource source, ScopedStore store) {
        this.source = source;
        this.store = store;
    }
}
