package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.dispatch9.ItemStore;
import io.reactivex.rxjava3.core.Completable;
import messaging.ChatItem;

import org.junit.Test;

public class StoreActionMapperTest {

    @Test
    public void updatedChatIsKeptAndEvictedChatIsDropped() throws Throwable {
        ItemStore store = new ItemStore();
        ChatItem chat = new ChatItem("chat-1");

        ((Completable) new StoreActionMapper(store, 0).apply(chat)).blockingAwait();
        assertEquals(chat, store.items.get("chat-1"));

        ((Completable) new StoreActionMapper(store, 1).apply(chat)).blockingAwait();
        assertFalse(store.items.containsKey("chat-1"));
    }
}
