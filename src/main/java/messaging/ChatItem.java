package messaging;

/**
 * A chat as the item store (app.dispatch9.ItemStore) keeps it: known by the id of the chat.
 */
public final class ChatItem {
    public final String chatId;

    public ChatItem(String chatId) {
        this.chatId = chatId;
    }
}
