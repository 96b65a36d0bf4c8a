package com.lanviren.taxi.android.presentation.chat;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.messages.OutgoingMessage;
import app.order.AccountSettings;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerTripActivity;

import java.util.List;

import model.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void aSentMessageIsDeliveredAndTheDriversReplyIsUnreadOnTheTripUntilTheChatShowsIt() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getOrderChats().pollMillis = 50L;
        app.getActiveOrders().pollMillis = 50L;
        String[] builtIn = DefaultUrls.URLS;
        testsupport.Booking.locateAt(52.5200, 13.4050);
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));
            // The passenger books an order by taps from the main screen: its trip screen opens, and the app follows its chat.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                TextView badge = trip.get().findViewById(R.id.trip_badgeText);
                View chatButton = trip.get().findViewById(R.id.trip_chatButton);
                assertEquals(View.GONE, badge.getVisibility());
                // A driver takes the order: the order has its chat with the driver.
                backend.assignDriver(created, "Anna", 4.9);
                await(chatButton::isEnabled);

                // The passenger writes to the driver: the backend takes the message into the order's chat.
                try (ActivityController<ChatActivity> chat = openChat(trip.get(), chatButton, created)) {
                    chat.get().messageInput.requestFocus();
                    chat.get().messageInput.setText("I am at the gate");
                    chat.get().sendButton.performClick();
                    OutgoingMessage sent = chat.get().chat.messages.iterator().next();
                    assertEquals(1, sent.state);
                    assertEquals("I am at the gate", backend.orders.get(created).chat.get(0).text);
                }

                // The driver answers while the chat is closed: the trip screen shows it unread.
                backend.driverWritesMessage(created, "Coming, two minutes");
                await(() -> badge.getVisibility() == View.VISIBLE);

                // Opening the chat shows the driver's message, and the chat is read.
                try (ActivityController<ChatActivity> chat = openChat(trip.get(), chatButton, created)) {
                    chat.get().messagesList.measure(0, 0);
                    chat.get().messagesList.layout(0, 0, 480, 800);
                    assertEquals(2, chat.get().messagesList.getAdapter().getItemCount());
                    TextView reply = (TextView) ((ViewGroup) chat.get().messagesList.getChildAt(1)).getChildAt(0);
                    assertEquals("Coming, two minutes", reply.getText().toString());
                    // The user's own message stands at the end side, the driver's at the start.
                    TextView own = (TextView) ((ViewGroup) chat.get().messagesList.getChildAt(0)).getChildAt(0);
                    assertEquals(480, own.getRight());
                    assertTrue(own.getLeft() > 0);
                    assertEquals(0, reply.getLeft());
                    assertTrue(reply.getRight() < 480);
                    assertEquals(View.GONE, badge.getVisibility());
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
            stubs.PlacesHost.SAVED.clear();
        }
    }

    /** Taps the trip screen's chat button and opens the chat it starts (route 5). */
    private static ActivityController<ChatActivity> openChat(PassengerTripActivity trip, View chatButton, String orderId) {
        chatButton.performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(trip).getNextStartedActivityForResult().intent).setup();
        assertEquals(orderId, chat.get().chat.chatId.value);
        return chat;
    }
}
