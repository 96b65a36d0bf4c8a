package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.TripStatus;
import app.paymentmethods.PaymentMethodEntry;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.Map;

import model.CardRef;
import model.PaymentMethod;
import model.Route;
import model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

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

    @Test
    public void theSheetShowsTheAddCardHintTheTipsAndTheNotificationRequestAndTheirTapsReachThePresenter() {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        app.getBackendSession().config = new AccountSettings();
        OrderModel order = new OrderModel(new CardRef("order-14"));
        order.status = TripStatus.ASSIGNED;
        order.driver = new OrderModel.Driver("Anna", 4.9);
        order.paymentMethod = PaymentMethod.CREDIT_CARD;
        order.details.options.tipsEnabled = true;
        order.details.route = new Route(List.of(
                new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));
        order.details.route.tipPaymentMethods = List.of(PaymentMethod.CREDIT_CARD);

        try (ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
            PassengerTripActivity activity = controller.get();
            ViewGroup hint = activity.findViewById(R.id.add_card_container);
            ViewGroup tips = activity.findViewById(R.id.tips_info_container);
            // No card is stored for a trip paid by card: the sheet asks for one and offers no tips.
            assertEquals(View.VISIBLE, hint.getVisibility());
            assertEquals(View.GONE, tips.getVisibility());
            // The app's notifications are off: the screen asks for them, and yes opens their settings.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

            activity.presenter.getTipsUseCase().store.replace(Map.of("card-1", new PaymentMethodEntry(null)));

            assertEquals(View.GONE, hint.getVisibility());
            assertEquals(View.VISIBLE, tips.getVisibility());
            assertEquals("Tip: 0%", ((Button) tips.getChildAt(0)).getText().toString());

            tips.getChildAt(0).performClick();

            // The presenter's tips change puts them in their edit state: the amounts to pick from.
            assertEquals(4, tips.getChildCount());
            assertEquals("15%", ((Button) tips.getChildAt(2)).getText().toString());
        }
    }
}
