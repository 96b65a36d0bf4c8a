package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.TripStatus;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.CardRef;
import model.Route;
import model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import session.OrderModel;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripActivityTest {

    @Test
    public void theTripOfAnAssignedOrderShowsItsDriverAndTheChatTapOpensTheChat() {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        OrderModel order = new OrderModel(new CardRef("order-12"));
        order.status = TripStatus.ASSIGNED;
        order.driver = new OrderModel.Driver("Anna", 4.9);
        order.driver.phone = "+15550100";
        order.details.chatEnabled = true;
        order.details.route = new Route(List.of(
                new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));

        try (ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
            PassengerTripActivity activity = controller.get();
            assertEquals(activity.getString(R.string.trip_state_started),
                    ((TextView) activity.findViewById(R.id.trip_statusText)).getText().toString());
            assertEquals("Anna", ((TextView) activity.findViewById(R.id.trip_headerText)).getText().toString());
            Button chat = activity.findViewById(R.id.trip_chatButton);
            assertTrue(chat.isEnabled());

            chat.performClick();

            // The order's chat opens as the trip screen's side screen (route 5), and it takes the
            // chat that the trip screen made for the order.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ChatActivity.class.getName(), started.intent.getComponent().getClassName());
            try (ActivityController<ChatActivity> chatScreen =
                         Robolectric.buildActivity(ChatActivity.class, started.intent).setup()) {
                assertEquals("order-12", chatScreen.get().chat.chatId.value);
            }
            assertFalse(activity.isFinishing());
        }
    }
}
