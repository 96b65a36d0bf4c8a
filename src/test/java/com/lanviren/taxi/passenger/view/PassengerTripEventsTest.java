package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.order.AccountSettings;
import app.order.TripStatus;
import app.payment.SideMenuTask;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

/** What the backend does with an order after it is made reaches the trip screen: a preorder taken, its driver leaving it and another taking it, an order removed. */
@RunWith(RobolectricTestRunner.class)
public class PassengerTripEventsTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void aConfirmedPreorderThatADriverTakesOpensThePreorderCreatedScreen() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        testsupport.Booking.savePlace("Main Street 1", 52.5200, 13.4050);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            // The passenger books a preorder by taps from the main screen's preorder panel.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent trip = testsupport.Booking.preorder(main.get(), "Main Street 1", "Office", "COMFORT");
                String created = backend.orders.keySet().iterator().next();
                long booked = backend.orders.get(created).scheduledAt;

                try (ActivityController<PassengerTripActivity> tripScreen =
                             Robolectric.buildActivity(PassengerTripActivity.class, trip).setup()) {
                    PassengerTripActivity tripActivity = tripScreen.get();
                    // The trip screen shows the preorder's booked date and time.
                    assertEquals(android.text.format.DateFormat.getDateFormat(tripActivity).format(booked) + " "
                                    + android.text.format.DateFormat.getTimeFormat(tripActivity).format(booked),
                            ((TextView) tripActivity.findViewById(R.id.trip_timeText)).getText().toString());
                    // A driver takes the preorder ahead of its time: the trip screen opens the
                    // preorder's screen (route 11) on it.
                    backend.acceptPreorder(created, "Anna", 4.9);
                    await(() -> shadowOf(tripActivity).peekNextStartedActivity() != null);
                    Intent made = shadowOf(tripActivity).getNextStartedActivity();
                    assertEquals(CustomerPreorderCreatedActivity.class.getName(), made.getComponent().getClassName());
                    try (ActivityController<CustomerPreorderCreatedActivity> preorder =
                                 Robolectric.buildActivity(CustomerPreorderCreatedActivity.class, made).setup()) {
                        SideMenuTask shown = preorder.get().presenter;
                        assertEquals(1, shown.getKind());
                        app.requests.ControllerRequest request = (app.requests.ControllerRequest) shown.model;
                        assertEquals(booked, request.getDateTime());
                        assertEquals("Main Street 1", request.route().pickup.text);
                        assertFalse(tripActivity.isFinishing());
                        // It shows its title, the preorder's pickup and its booked time.
                        CustomerPreorderCreatedActivity page = preorder.get();
                        assertEquals(page.getString(R.string.bind_preorder_created_title),
                                ((TextView) page.findViewById(R.id.preorderCreated_title)).getText().toString());
                        assertEquals("Main Street 1", ((TextView) page.findViewById(R.id.preorderCreated_pickup)).getText().toString());
                        assertEquals(android.text.format.DateFormat.getDateFormat(page).format(booked) + " "
                                        + android.text.format.DateFormat.getTimeFormat(page).format(booked),
                                ((TextView) page.findViewById(R.id.preorderCreated_time)).getText().toString());

                        // The user adds the preorder to the calendar: its calendar entry opens, and
                        // the preorder's screen closes, the trip screen after it.
                        page.findViewById(R.id.preorderCreated_confirm).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        Intent calendar = shadowOf(page).getNextStartedActivity();
                        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
                        assertTrue(calendar.getData().toString().startsWith("content://com.lanviren.taxi.passenger.fileprovider/"));
                        // The entry's place is the pickup; its description the pickup and the destination.
                        java.io.File entry = new java.io.File(page.getCacheDir(), calendar.getData().getLastPathSegment());
                        String ics = new String(java.nio.file.Files.readAllBytes(entry.toPath()), java.nio.charset.StandardCharsets.UTF_8);
                        assertTrue(ics, ics.contains("LOCATION:Main Street 1\n"));
                        assertTrue(ics, ics.contains("DESCRIPTION:Main Street 1\\nOffice\\n\n"));
                        assertTrue(page.isFinishing());
                    }
                    assertTrue(tripActivity.isFinishing());
                }
            }
        }
    }

    @Test
    public void aTripFollowsItsOrderAgainAfterTheConnectionDropsForAMoment() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen; its trip screen looks for a driver.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                TextView status = activity.findViewById(R.id.trip_statusText);
                // The connection drops for a few asks of the order's state.
                synchronized (backend) {
                    backend.droppedStateQueries = 3;
                }
                await(() -> {
                    synchronized (backend) {
                        return backend.droppedStateQueries == 0;
                    }
                });
                // A driver takes the order: the trip screen follows it.
                backend.assignDriver(created, "Anna", 4.9);
                await(() -> activity.getString(R.string.trip_state_started).contentEquals(status.getText()));
            }
        }
    }

    @Test
    public void anOrderThatTheBackendRemovesClosesItsTripScreen() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                assertEquals(activity.getString(R.string.trip_state_search),
                        ((TextView) activity.findViewById(R.id.trip_statusText)).getText().toString());

                // The backend removes the order: it is active no more, and its trip screen closes.
                backend.removeOrder(created);
                await(activity::isFinishing);
                assertEquals(List.of(), app.getActiveOrders().activeOrders().blockingFirst());
                assertFalse(app.getBackendSession().orderModels.containsKey(created));
            }
        }
    }

    @Test
    public void aTakenPreorderThatItsDriverLeavesAndAnotherTakesTellsTheTripScreen() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        testsupport.Booking.savePlace("Home", 52.5200, 13.4050);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            // The passenger books a preorder by taps from the main screen's preorder panel.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.preorder(main.get(), "Home", "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                TextView note = activity.findViewById(R.id.trip_noteText);
                // A driver takes the preorder ahead of its time (its screen opens), then leaves it:
                // it is searched for again, and the trip screen tells the driver left.
                backend.acceptPreorder(created, "Anna", 4.9);
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                backend.unassignDriver(created);
                await(() -> activity.getString(R.string.trip_driver_unassigned).equals(note.getText().toString()));

                // Another driver takes it: the trip screen tells the order went to another driver.
                backend.acceptPreorder(created, "Boris", 4.7);
                await(() -> activity.getString(R.string.trip_order_reassigned).equals(note.getText().toString()));
            }
        }
    }

    @Test
    public void anOrderTakenAtOnceThatItsDriverLeavesTellsTheTripScreen() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                TextView status = activity.findViewById(R.id.trip_statusText);
                TextView note = activity.findViewById(R.id.trip_noteText);
                // A driver takes the order at once (on the way, with no ASSIGNED before), then
                // leaves it: the trip screen tells the driver left, and shows it searching again, with no driver.
                TextView driver = activity.findViewById(R.id.trip_headerText);
                backend.assignDriver(created, "Anna", 4.9);
                await(() -> activity.getString(R.string.trip_state_started).equals(status.getText().toString()));
                assertEquals("Anna", driver.getText().toString());
                // No notice yet: the notice line is not shown blank; the driver's leaving shows it.
                assertEquals(View.GONE, note.getVisibility());
                backend.unassignDriver(created);
                await(() -> activity.getString(R.string.trip_driver_unassigned).equals(note.getText().toString()));
                assertEquals(View.VISIBLE, note.getVisibility());
                assertEquals(activity.getString(R.string.trip_state_search), status.getText().toString());
                assertEquals("", driver.getText().toString());
            }
        }
    }

    @Test
    public void anOrderThatTheBackendEndsCancelledTellsTheTripScreen() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = controller.get();
                TextView note = activity.findViewById(R.id.trip_noteText);
                // No taxi is found in time: the backend ends the order cancelled, and the trip screen
                // tells the passenger (it stays open on the notice).
                backend.failOrder(created, TripStatus.CANCELLED_SEARCH_EXCEEDED);
                await(() -> activity.getString(R.string.trip_order_cancelled).equals(note.getText().toString()));
                assertFalse(activity.isFinishing());
            }
        }
    }
}
