package app.data;

import app.inject.Provider;

import datasource.MessageStore;

import formatters.CardFormatter;

import messages.MessageRepository;

/**
 * The module whose bindings the child app graph's config providers read, and that gives the order
 * screens their card formatter, chat messages and card data.
 */
public class DataModule {
    /** Gives the chat message cache (a chat.MessageCache) that the graph keeps: the app's, which the chat screens share. */
    public Provider messageCacheProvider = () -> chatmodule.ChatComponent.sharedMessageCache(config.perf.LocalPrefsStore.getAppContext());

    /** Gives the card data (a data.CardData) of the card history screens. */
    public Provider cardDataProvider;

    /** The formatter of bank cards. */
    public CardFormatter cardFormatter() {
        return new CardFormatter();
    }

    /** The chat messages of the orders, read from the graph's message cache. */
    public MessageRepository messageRepository() {
        return new MessageRepository(new MessageStore(messageCacheProvider));
    }
}
