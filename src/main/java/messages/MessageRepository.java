package messages;

import datasource.MessageStore;

/** The chat messages of the orders: the store whose cache keeps them per order. */
public final class MessageRepository {
    public final MessageStore store;

    public MessageRepository(MessageStore store) {
        this.store = store;
    }
}
