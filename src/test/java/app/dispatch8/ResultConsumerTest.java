package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.messages.OutgoingMessage;
import app.payment.MessageTimeKey;
import app.recaptcha2.ComponentProvider;
import chat.MessageCache;
import datasource.MessageStore;
import model.CardRef;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultConsumerTest {

    @Test
    public void deliveredMessageLeavesTheLocalCacheAndKeepsItsServerId() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("chat", Context.MODE_PRIVATE));
        CardRef order = new CardRef("order-1");
        MessageCache cache = new MessageCache(store);
        OutgoingMessage sent = new OutgoingMessage(100L, "hi", order, new CardRef("driver"), 3);
        Map<Long, OutgoingMessage> messages = new HashMap<>();
        messages.put(100L, sent);
        ((Map<CardRef, Map<Long, OutgoingMessage>>) cache.internalMessagesCache.map).put(order, messages);
        cache.internalMessagesCache.save(order);
        MessageTimeKey external = new MessageTimeKey();
        external.messageId = new CardRef("srv");
        external.timeExternal = 500L;

        new ResultConsumer(new ComponentProvider(new MessageStore(() -> cache)), sent, 0).accept(external);

        MessageCache reopened = new MessageCache(store);
        assertNull(((Map) reopened.internalMessagesCache.map).get(order));
        assertEquals(Long.valueOf(100L),
                ((Map<MessageTimeKey, Long>) ((Map) reopened.externalIdsCache.map).get(order)).get(external));
    }
}
