package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.booking.ui.TripScreenCommand;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import session.OrderModel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import app.paymentmethods.PaymentMethodEntry;
import java.util.Map;
import model.PaymentMethod;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripActivityTest {

    @After
    public void forgetTheSavedPlaces() {
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void theTripOfAnOrderThatADriverTookShowsItsDriverAndTheChatTapOpensTheChat() throws Exception {
        String[] builtIn = urls.DefaultUrls.URLS;
        try (backend.BackendServer server = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = server.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                Button chat = activity.findViewById(R.id.trip_chatButton);
                assertFalse(chat.isEnabled());
                // A driver takes the order at the backend: the trip shows the driver, and the order has its chat.
                server.assignDriver(created, "Anna", 4.9, null, "+15550100");
                TextView header = activity.findViewById(R.id.trip_headerText);
                testsupport.MainLooper.await(() -> "Anna".contentEquals(header.getText()));
                assertEquals(activity.getString(R.string.trip_state_started),
                        ((TextView) activity.findViewById(R.id.trip_statusText)).getText().toString());
                assertTrue(chat.isEnabled());

                chat.performClick();

                // The order's chat opens as the trip screen's side screen (route 5), and it takes the
                // chat that the trip screen made for the order.
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(ChatActivity.class.getName(), started.intent.getComponent().getClassName());
                try (ActivityController<ChatActivity> chatScreen =
                             Robolectric.buildActivity(ChatActivity.class, started.intent).setup()) {
                    assertEquals(created, chatScreen.get().chat.chatId.value);
                }
                assertFalse(activity.isFinishing());
            }
        } finally {
            urls.DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void theTripOfABookedOrderShowsItsRouteItsPriceAndTheTimeItWasMade() throws Exception {
        String[] builtIn = urls.DefaultUrls.URLS;
        try (backend.BackendServer server = testsupport.Booking.cashRegion()) {
            long before = System.currentTimeMillis();
            // The order is booked by taps from the main screen to the saved Office; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                long after = System.currentTimeMillis();
                PassengerTripActivity activity = controller.get();
                backend.BackendServer.Order kept = server.orders.values().iterator().next();
                // The route to the Office, the price the backend keeps for it, and the time it was booked.
                String route = ((TextView) activity.findViewById(R.id.trip_routeText)).getText().toString();
                assertEquals(String.join(" \u2192 ", kept.stopNames.stream().filter(name -> name != null && !name.isEmpty()).toList()), route);
                assertTrue(route, route.endsWith("Office"));
                assertEquals("\u20ac" + String.format(java.util.Locale.US, "%.2f", kept.price.amount / 100.0),
                        ((TextView) activity.findViewById(R.id.trip_priceText)).getText().toString());
                String time = ((TextView) activity.findViewById(R.id.trip_timeText)).getText().toString();
                java.text.DateFormat format = android.text.format.DateFormat.getTimeFormat(activity);
                assertTrue(time, time.equals(format.format(before)) || time.equals(format.format(after)));
            }
        } finally {
            urls.DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void sharingTheTripSendsTheLinkTheBackendGaveForTheOrder() throws Exception {
        String[] builtIn = urls.DefaultUrls.URLS;
        try (backend.BackendServer server = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen and a driver takes it.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = server.orders.keySet().iterator().next();
                server.assignDriver(created, "Anna", 4.9);
                TextView header = controller.get().findViewById(R.id.trip_headerText);
                testsupport.MainLooper.await(() -> "Anna".contentEquals(header.getText()));
                PassengerTripActivity activity = controller.get();
                android.view.ViewGroup operations = activity.findViewById(R.id.trip_operations);
                String share = activity.getString(R.string.trip_operation_share_order);
                for (int i = 0; i < operations.getChildCount(); i++) {
                    Button button = (Button) operations.getChildAt(i);
                    if (share.contentEquals(button.getText())) {
                        button.performClick();
                    }
                }

                // The share sheet opens with the link that the backend gave for the order.
                long end = System.currentTimeMillis() + 10_000;
                android.content.Intent chooser;
                while ((chooser = shadowOf(activity).getNextStartedActivity()) == null) {
                    assertTrue("timed out", System.currentTimeMillis() < end);
                    Thread.sleep(20);
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                }
                android.content.Intent sent = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
                assertEquals(server.url() + "/orders/" + created, sent.getStringExtra(android.content.Intent.EXTRA_TEXT));
            }
        } finally {
            urls.DefaultUrls.URLS = builtIn;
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
        order.tipAmount = 10.0;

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
            assertEquals("Tip: 10%", ((Button) tips.getChildAt(0)).getText().toString());

            tips.getChildAt(0).performClick();

            // The presenter's tips change puts them in their edit state: the amounts to pick from.
            assertEquals(4, tips.getChildCount());
            assertEquals("15%", ((Button) tips.getChildAt(2)).getText().toString());
            // The trip's tip is the one shown selected.
            assertTrue(tips.getChildAt(1).isSelected());
            assertFalse(tips.getChildAt(2).isSelected());
        }
    }

    @Test
    public void aConnectionThatComesBackShowsTheTripsPickupOnItsMapAgain() {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        OrderModel order = new OrderModel(new CardRef("order-15"));
        order.status = TripStatus.ASSIGNED;
        order.driver = new OrderModel.Driver("Anna", 4.9);
        ResultItem pickup = new ResultItem(52.52, 13.40);
        order.details.route = new Route(List.of(new Stop("Main Street 1", pickup),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));

        try (ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
            map.TripMapController map = controller.get().presenter.mapController;
            // The network goes away: nothing changes on the map.
            app.getBackendSession().connectivity.onNext(false);
            assertFalse(map.pickupMarker.shown);

            // It comes back: the trip's pickup shows on the map again.
            app.getBackendSession().connectivity.onNext(true);
            assertEquals(pickup, map.pickupLocation);
            assertEquals(pickup, map.pickupMarker.location);
            assertTrue(map.pickupMarker.shown);
            assertFalse(controller.get().isFinishing());
        }
    }

    @Test
    public void theTripShowsTheCardAddedNoticeAndTheProgressWhileTheTipIsSent() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        String[] builtIn = urls.DefaultUrls.URLS;
        try (backend.BackendServer server = backend.BackendServer.start()) {
            urls.DefaultUrls.URLS = urls.DefaultUrls.fromSetting(server.url());
            OrderModel order = new OrderModel(new CardRef("order-16"));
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
                ((ViewGroup) activity.findViewById(R.id.add_card_container)).getChildAt(0).performClick();

                // The add-card form adds a card (the card gateways' stand-in declines new cards, so
                // the test gives the form's step its card) and closes: the trip tells that it was added.
                Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
                try (ActivityController<com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity> added =
                             Robolectric.buildActivity(com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity.class, form).setup()) {
                    added.get().presenter.cardAdded = true;
                    added.get().presenter.card = new PaymentMethodEntry(new paymentmethod.PaymentMethodInfo(
                            new CardRef("card-1"), null, "Visa 4242", null, null, false));
                    added.get().finish();
                }
                assertEquals("Your card Visa 4242 was added",
                        ((TextView) activity.findViewById(R.id.trip_noteText)).getText().toString());

                // Picking a tip shows the progress while the tip goes to the backend, and hides it after.
                View progress = activity.findViewById(R.id.trip_progress);
                List<Integer> shown = new java.util.ArrayList<>();
                activity.tripView.addCallback(message -> {
                    if (message.type == TripScreenCommand.SHOW_PROCESSING_PROGRESS) {
                        shown.add(progress.getVisibility());
                    }
                });
                activity.presenter.getTipsUseCase().store.replace(Map.of("card-1", new PaymentMethodEntry(null)));
                ViewGroup tips = activity.findViewById(R.id.tips_info_container);
                tips.getChildAt(0).performClick();
                tips.getChildAt(2).performClick();
                assertEquals(List.of(View.VISIBLE, View.GONE), shown);
                assertEquals(View.GONE, progress.getVisibility());
            }
        } finally {
            urls.DefaultUrls.URLS = builtIn;
        }
    }
}
