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

    /** The chat's requests to the backend that sending a message goes through; null when the store was made without one. */
    public chatapi.ChatApi chatApi;

    /** Whether a message of the chat is being sent (set when a send starts, cleared when it is over). */
    public boolean hasPendingSends;
}
