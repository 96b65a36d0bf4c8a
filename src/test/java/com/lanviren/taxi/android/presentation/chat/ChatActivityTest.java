package com.lanviren.taxi.android.presentation.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.messages.OutgoingMessage;

import backend.BackendServer;

import chat.MessageCache;

import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import datasource.MessageStore;

import dialogs.OrderDialogSpec;

import java.util.Map;

import model.CardRef;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aSentMessageGoesThroughTheBackendSessionAndIsKeptAsFailedWhenRefused() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The trip screen opens the chat of its order as the program does (route 5).
            OrderModel order = new OrderModel(new CardRef("order-7"));
            CardRepository repository = new CardRepository(main.get());
            repository.dialogs.show(main.get(), new OrderDialogSpec(repository, order, 6),
                    new PassengerRouteConsumer(repository, 5)).subscribe();
            ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
            assertEquals(ChatActivity.class.getName(), started.intent.getComponent().getClassName());

            try (ActivityController<ChatActivity> controller =
                         Robolectric.buildActivity(ChatActivity.class, started.intent).setup()) {
                ChatActivity activity = controller.get();
                assertEquals("order-7", activity.chat.chatId.value);

                activity.messageInput.requestFocus();
                activity.messageInput.setText("I am at the gate");
                activity.sendButton.performClick();

                // The input is cleared, and the message is kept for the order's chat.
                assertEquals("", activity.messageInput.getText().toString());
                MessageStore store = (MessageStore) activity.chat.repository.component;
                Map<?, ?> kept = (Map<?, ?>) ((Map<?, ?>) ((MessageCache) store.cacheProvider.get()).internalMessagesCache.map)
                        .get(activity.chat.chatId);
                assertNotNull(kept);
                assertEquals(1, kept.size());
                OutgoingMessage message = (OutgoingMessage) kept.values().iterator().next();
                assertEquals("I am at the gate", message.text);
                // The backend stand-in serves no chat messages: the send was refused, so the
                // message stays, marked failed (2), and the send is over.
                assertEquals(2, message.state);
                assertFalse(store.hasPendingSends);
                assertTrue(activity.chat.messages.contains(message));
                // It shows as a row of the chat.
                activity.messagesList.measure(0, 0);
                activity.messagesList.layout(0, 0, 480, 800);
                assertEquals(1, activity.messagesList.getAdapter().getItemCount());
                TextView row = (TextView) ((ViewGroup) activity.messagesList.getChildAt(0)).getChildAt(0);
                assertEquals("I am at the gate", row.getText().toString());
                assertFalse(activity.isFinishing());
            }
        }
    }
}
