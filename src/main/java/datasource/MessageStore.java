package datasource;

import app.inject.Provider;

/**
 * Where the chat messages are kept: gives the message cache (chat.MessageCache) on demand.
 */
public final class MessageStore {
    public final Provider cacheProvider;

    public MessageStore(Provider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
