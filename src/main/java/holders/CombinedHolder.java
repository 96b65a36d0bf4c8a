package holders;

import app.dns.PushFallbackHandler;

import services.ContextProvider;

/** Holds the context provider and the push fallback handler that are used together. */
public final class CombinedHolder {
    public final ContextProvider contextProvider;
    public final PushFallbackHandler fallbackHandler;

    public CombinedHolder(ContextProvider contextProvider, PushFallbackHandler fallbackHandler) {
        this.contextProvider = contextProvider;
        this.fallbackHandler = fallbackHandler;
    }
}
