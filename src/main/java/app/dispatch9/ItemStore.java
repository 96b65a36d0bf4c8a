package app.dispatch9;

import java.util.HashMap;

/**
 * The chats that have items, by chat id; kept up to date from the chat store's updated and
 * evicted items and emptied on a session reload (account.sync.ObservableBinder).
 */
public final class ItemStore {
    public final HashMap items = new HashMap();
}
