package app.dispatch9;

import io.reactivex.rxjava3.functions.Action;

import messaging.ChatItem;

/**
 * Applies one chat to an ItemStore when run: code 1 keeps it under its chat id (replacing the one
 * kept before), code 0 removes the chat with that id.
 */
public final class ItemStoreAction implements Action {
    public final ItemStore store;
    public final ChatItem item;
    public final int code;

    public ItemStoreAction(ItemStore store, ChatItem item, int code) {
        this.store = store;
        this.item = item;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                store.items.remove(item.chatId);
                return;
            default:
                store.items.put(item.chatId, item);
                return;
        }
    }
}
