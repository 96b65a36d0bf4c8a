package chatdi;

import app.dagger.AppComponent;
import app.di.ScopedProvider;

import search.SearchHelper;
import storage.OrderCache;

/**
 * The bindings of the trip screen's chat and sharing that an app graph hands out: the cache of
 * the orders' share links ({@link #cacheProvider}, an OrderCache), the backend API service
 * ({@link #apiProvider}, the graph's app.network.ApiService) and the message search.
 */
public final class ChatModule {
    public final Object cacheProvider;
    public final Object apiProvider;
    private final SearchHelper searchHelper = new SearchHelper();

    public ChatModule(AppComponent graph) {
        cacheProvider = new ScopedProvider(OrderCache::new);
        // The graph's API service binding is read when first asked for, after the graph is built.
        apiProvider = new ScopedProvider(() -> graph.chatBridge.get());
    }

    /** The chat's message search. */
    public SearchHelper searchHelper() {
        return searchHelper;
    }
}
