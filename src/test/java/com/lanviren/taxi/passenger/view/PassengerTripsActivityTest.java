package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order.AccountSettings;
import app.order.UpdateOrderPassengerRequest;
import app.passenger.ui.MapItemViewHolder;

import backend.BackendServer;

import app.checkout.HeaderRow;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.Arrays;

import lists.RecyclerListView;

import model.CardRef;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripsActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void anOrderKeptByTheBackendShowsAsAnActiveTripRow() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The backend keeps the order (the passenger's tip for it was sent).
            UpdateOrderPassengerRequest tip = new UpdateOrderPassengerRequest();
            tip.orderId = new CardRef("order-31");
            app.getBackendSession().send(tip).blockingGet();

            try (ActivityController<PassengerTripsActivity> controller =
                         openMyTrips()) {
                PassengerTripsActivity activity = controller.get();
                RecyclerView view = ((RecyclerListView) activity.tripsList.getValue()).recyclerView;
                await(() -> view.getAdapter().getItemCount() == 2);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);

                // The order is searching for a driver: an active trip, under the active group's header.
                assertEquals("Active", ((TextView) view.getChildAt(0).findViewById(R.id.txt_trips_header_title)).getText().toString());
                RecyclerView.ViewHolder row = view.getChildViewHolder(view.getChildAt(1));
                assertTrue(row instanceof MapItemViewHolder);
                assertEquals(activity.getString(R.string.label_order_title),
                        ((TextView) row.itemView.findViewById(R.id.label)).getText().toString());
                assertEquals(View.GONE, activity.findViewById(R.id.txt_emptyListPlaceholder).getVisibility());
            }
        }
    }

    @Test
    public void tappingATripRowOpensItsDetails() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            UpdateOrderPassengerRequest tip = new UpdateOrderPassengerRequest();
            tip.orderId = new CardRef("order-32");
            app.getBackendSession().send(tip).blockingGet();

            try (ActivityController<PassengerTripsActivity> controller =
                         openMyTrips()) {
                PassengerTripsActivity activity = controller.get();
                RecyclerView view = ((RecyclerListView) activity.tripsList.getValue()).recyclerView;
                await(() -> view.getAdapter().getItemCount() == 2);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);

                view.getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();

                // The trip's details open (the trips list's WalletStep 5, as route 6) on the
                // presenter made for the trip's order.
                android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(PassengerTripInfoActivity.class.getName(), opened.getComponent().getClassName());
                try (ActivityController<PassengerTripInfoActivity> details =
                             Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                    assertFalse(details.get().isFinishing());
                    assertEquals("order-32", details.get().presenter.order.id.value);
                }
            }
        }
    }

    @Test
    public void aTripRowShowsItsRouteAndTheTimeItIsBookedFor() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The app confirms a booked order with its stops; the backend keeps them.
            app.order.ConfirmOrderCustomerRequest confirm = new app.order.ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-33");
            confirm.confirmationId = new CardRef("confirmation-33");
            confirm.secondaryCustomerOrderDetails = new app.order.SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.addStop("Main Street 1", 52.52, 13.40);
            confirm.secondaryCustomerOrderDetails.addStop("Station Square", 52.53, 13.42);
            long booked = 1_900_000_000_000L;
            confirm.secondaryCustomerOrderDetails.scheduledAt = booked;
            app.getBackendSession().send(confirm).blockingGet();

            try (ActivityController<PassengerTripsActivity> controller =
                         openMyTrips()) {
                RecyclerView view = ((RecyclerListView) controller.get().tripsList.getValue()).recyclerView;
                await(() -> view.getAdapter().getItemCount() == 2);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);

                // The row: its pickup beside A, its destination beside B, and the time it is booked for.
                View row = view.getChildAt(1);
                assertEquals("Main Street 1", ((TextView) row.findViewById(R.id.left_icon)).getText().toString());
                assertEquals("Station Square", ((TextView) row.findViewById(R.id.right_icon)).getText().toString());
                assertEquals(java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
                        .format(new java.util.Date(booked)), ((TextView) row.findViewById(R.id.trip_time)).getText().toString());
                // The row's map marks its pickup and its destination.
                com.google.android.gms.maps.GoogleMap map = ((MapItemViewHolder) view.getChildViewHolder(row)).mapHolder.map;
                assertEquals(2, map.markers.size());
                assertEquals(new com.google.android.gms.maps.model.LatLng(52.52, 13.40),
                        ((mapdelegate.MarkerDelegateProxy) map.markers.get(0).delegate).position);
                assertEquals(new com.google.android.gms.maps.model.LatLng(52.53, 13.42),
                        ((mapdelegate.MarkerDelegateProxy) map.markers.get(1).delegate).position);
            }
        }
    }

    @Test
    public void aTripRowsDetailsShowItsStopsAndTheTimeItIsBookedFor() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            app.order.ConfirmOrderCustomerRequest confirm = new app.order.ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-34");
            confirm.confirmationId = new CardRef("confirmation-34");
            confirm.secondaryCustomerOrderDetails = new app.order.SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.addStop("Main Street 1", 52.52, 13.40);
            confirm.secondaryCustomerOrderDetails.addStop("Park Lane 5", 52.525, 13.41);
            confirm.secondaryCustomerOrderDetails.addStop("Station Square", 52.53, 13.42);
            long booked = 1_900_000_000_000L;
            confirm.secondaryCustomerOrderDetails.scheduledAt = booked;
            app.getBackendSession().send(confirm).blockingGet();

            try (ActivityController<PassengerTripsActivity> controller =
                         openMyTrips()) {
                RecyclerView view = ((RecyclerListView) controller.get().tripsList.getValue()).recyclerView;
                await(() -> view.getAdapter().getItemCount() == 2);
                laidOut(view).getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                android.content.Intent opened = shadowOf(controller.get()).getNextStartedActivity();

                // The details' stop list: the trip's pickup, the stop on the way and the
                // destination, each with its address; the pickup with the time it is booked for.
                try (ActivityController<PassengerTripInfoActivity> details =
                             Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                    RecyclerView stops = laidOut(details.get().findViewById(R.id.passengerTripInfoActivity_serviceList));
                    assertEquals(3, stops.getChildCount());
                    assertEquals("Main Street 1", ((TextView) ((android.view.ViewGroup) stops.getChildAt(0)).getChildAt(1)).getText().toString());
                    assertEquals("Park Lane 5", ((TextView) ((android.view.ViewGroup) stops.getChildAt(1)).getChildAt(1)).getText().toString());
                    assertEquals("Station Square", ((TextView) ((android.view.ViewGroup) stops.getChildAt(2)).getChildAt(1)).getText().toString());
                    assertEquals(details.get().getString(R.string.trip_event_pickup_at,
                                    android.text.format.DateFormat.getTimeFormat(details.get()).format(new java.util.Date(booked))),
                            ((TextView) ((android.view.ViewGroup) stops.getChildAt(0)).getChildAt(0)).getText().toString());
                }
            }
        }
    }

    @Test
    public void myTripsFromTheMenuLoadsTheNextPageOnceTheListIsScrolledToItsEnd() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The passenger made 21 orders, one more than a page holds; the first one's ride is over and paid.
            for (int number = 1; number <= 21; number++) {
                confirm(app, number);
            }
            backend.assignDriver("order-1", "Anna", 4.9);
            backend.startRide("order-1");
            backend.finishRide("order-1");
            backend.confirmCashPayment("order-1");

            try (ActivityController<PassengerTripsActivity> controller = openMyTrips()) {
                PassengerTripsActivity activity = controller.get();
                assertEquals("My trips", ((TextView) activity.findViewById(R.id.trips_toolbar)).getText().toString());
                RecyclerView view = activity.findViewById(R.id.trips_recycler_view);
                // The first page: the 20 newest orders, searching for a driver, under the active header.
                await(() -> view.getAdapter().getItemCount() == 21);
                laidOut(view);
                // A row has no button without a word: its button bar is hidden.
                assertEquals(View.GONE, ((View) view.getChildAt(1).findViewById(R.id.button_1).getParent()).getVisibility());

                // Scrolled to its end, the list asks for more: the oldest trip comes, under the past trips.
                view.scrollBy(0, 1_000_000);
                await(() -> view.getAdapter().getItemCount() == 23);
                laidOut(view).scrollToPosition(22);
                laidOut(view);
                View last = view.getChildAt(view.getChildCount() - 1);
                assertEquals("Street 1", ((TextView) last.findViewById(R.id.left_icon)).getText().toString());
                assertEquals("Past trips", ((TextView) view.getChildAt(view.getChildCount() - 2)
                        .findViewById(R.id.txt_trips_header_title)).getText().toString());
            }
        }
    }

    @Test
    public void anOrderBookedByTapsShowsItsPickupOnMyTripsUnderOneBackArrow() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        testsupport.Booking.locateAt(52.5200, 13.4050);
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(java.util.List.of(model.PaymentMethod.CASH));
            // The passenger books from the device's location to the saved Office, then opens My trips from the menu.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                testsupport.Booking.book(main.get(), "Office", "COMFORT");
                try (ActivityController<PassengerTripsActivity> controller = Robolectric.buildActivity(PassengerTripsActivity.class,
                        PassengerMainMenuItemsTest.tapMenuItem(main.get(), R.string.main_menu_trips)).setup()) {
                    PassengerTripsActivity activity = controller.get();
                    RecyclerView view = activity.findViewById(R.id.trips_recycler_view);
                    await(() -> view.getAdapter().getItemCount() == 2);
                    View row = laidOut(view).getChildAt(1);
                    // The row's pickup is the device's location, as the order's summary showed it; its destination the Office.
                    TextView pickup = row.findViewById(R.id.left_icon);
                    assertEquals("52.52000, 13.40500", pickup.getText().toString());
                    assertEquals("Office", ((TextView) row.findViewById(R.id.right_icon)).getText().toString());
                    // The title beside it keeps apart from it.
                    assertTrue(pickup.getWidth() > 0 && row.findViewById(R.id.label).getLeft() > pickup.getRight());
                    // Its second line names its status in words (the order is looking for a driver).
                    assertEquals(activity.getString(R.string.trip_status_search), ((TextView) row.findViewById(R.id.trip_subtitle)).getText().toString());
                    // One back arrow: the toolbar's, beside its title; the back button over it shows none of its own.
                    assertEquals(null, ((android.widget.ImageButton) activity.findViewById(R.id.screen_backButton)).getDrawable());
                    assertTrue(((TextView) activity.findViewById(R.id.trips_toolbar)).getCompoundDrawablesRelative()[0] != null);
                }
            }
        }
    }

    /** The main screen's menu opens My trips. */
    static ActivityController<PassengerTripsActivity> openMyTrips() {
        PassengerMainActivity main = Robolectric.buildActivity(PassengerMainActivity.class).setup().get();
        return Robolectric.buildActivity(PassengerTripsActivity.class,
                PassengerMainMenuItemsTest.tapMenuItem(main, R.string.main_menu_trips)).setup();
    }

    /** The app confirms order-N at the backend through its session, from Street N to Square N. */
    private static void confirm(PassengerApplication app, int number) {
        app.order.ConfirmOrderCustomerRequest confirm = new app.order.ConfirmOrderCustomerRequest();
        confirm.orderId = new CardRef("order-" + number);
        confirm.confirmationId = new CardRef("confirmation-" + number);
        confirm.secondaryCustomerOrderDetails = new app.order.SecondaryCustomerOrderDetails();
        confirm.secondaryCustomerOrderDetails.addStop("Street " + number, 52.52, 13.40);
        confirm.secondaryCustomerOrderDetails.addStop("Square " + number, 52.53, 13.42);
        app.getBackendSession().send(confirm).blockingGet();
    }

    private static RecyclerView laidOut(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    @Test
    public void tripsListTitlesTheActiveAndPastGroups() {
        try (ActivityController<PassengerTripsActivity> controller =
                     openMyTrips()) {
            RecyclerListView list = (RecyclerListView) controller.get().tripsList.getValue();
            list.submitList(Arrays.asList(new HeaderRow(1), new HeaderRow(2)));
            RecyclerView view = list.recyclerView;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);

            assertEquals(2, view.getChildCount());
            assertEquals("Active", ((TextView) view.getChildAt(0).findViewById(R.id.txt_trips_header_title)).getText().toString());
            assertEquals("Past trips", ((TextView) view.getChildAt(1).findViewById(R.id.txt_trips_header_title)).getText().toString());
        }
    }

    @Test
    public void theTripsPresenterTitlesTheScreenAndItsBackButtonClosesIt() {
        try (ActivityController<PassengerTripsActivity> controller =
                     openMyTrips()) {
            PassengerTripsActivity activity = controller.get();
            assertEquals("My trips", ((TextView) activity.findViewById(R.id.trips_toolbar)).getText().toString());

            activity.findViewById(R.id.screen_backButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
        }
    }
}
