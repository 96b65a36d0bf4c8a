package chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.messages.OutgoingMessage;
import app.payment.MessageTimeKey;
import model.CardRef;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageCacheTest {
    private final PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication()
            .getSharedPreferences("chat", Context.MODE_PRIVATE));
    private final CardRef order = new CardRef("order-1");

    @Test
    public void serverCopyOfASentMessageKeepsItsLocalTimeAndMarksTheChatUnread() {
        MessageCache cache = new MessageCache(store);
        OutgoingMessage sent = new OutgoingMessage(100L, "hi", order, new CardRef("driver"), 3);
        Map<Long, OutgoingMessage> messages = new HashMap<>();
        messages.put(100L, sent);
        ((Map<CardRef, Map<Long, OutgoingMessage>>) cache.internalMessagesCache.map).put(order, messages);
        cache.internalMessagesCache.save(order);
        MessageTimeKey external = new MessageTimeKey();
        external.messageId = new CardRef("srv");
        external.timeExternal = 500L;
        cache.indexExternalId(sent, external);

        MessageCache reopened = new MessageCache(store);
        OutgoingMessage fromServer = new OutgoingMessage(500L, "hi", order, new CardRef("driver"), 1);
        fromServer.header.externalId = external;
        reopened.addMessage(fromServer);

        assertEquals(Long.valueOf(100L), fromServer.header.timestamp);
        assertEquals(Long.valueOf(100L), reopened.latestByChat.get(order));
        reopened.unreadSubjects.get(order).test().assertValue(true);
    }
}
