package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StopsListAdapter;
import app.booking.pricing.ServiceKey;
import app.order.ServiceClass;
import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.AutocompleteHost;
import stubs.PlacesHost;

import testsupport.Booking;

import urls.DefaultUrls;

/** The booking flow from the main screen: the screens its taps open, each with its presenter. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainFlowTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        PlacesHost.SAVED.clear();
    }

    @Test
    public void whereYouGoOpensTheRouteEditOnTheOrdersStops() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerEditWaypointsActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerEditWaypointsActivity> edit =
                         Robolectric.buildActivity(PassengerEditWaypointsActivity.class, next).setup()) {
                assertFalse(edit.get().isFinishing());
                assertSame(main.get().presenter.stackTracker, edit.get().presenter.appContext);
                // It edits the destination: its field shows, the pickup's (blank) does not.
                assertEquals(View.VISIBLE, edit.get().findViewById(R.id.edit_waypoints_destinationField).getVisibility());
                assertEquals(View.GONE, edit.get().findViewById(R.id.edit_waypoints_pickupField).getVisibility());
                // The toolbar's close closes the editor.
                edit.get().findViewById(R.id.routeEdit_toolbar).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(edit.get().isFinishing());
            }
        }
    }

    @Test
    public void theMainScreenShowsNoBlankDebtOrDeliveryPanel() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                // No debt to pay and no delivery in the region: neither panel is offered; "Where to?" is.
                // Nor the OK button and the menu label that nothing handles.
                assertEquals(View.GONE, main.get().findViewById(R.id.passenger_main_orderPanel).getVisibility());
                assertEquals(View.GONE, main.get().findViewById(R.id.passenger_main_searchPanel).getVisibility());
                assertFalse(main.get().findViewById(R.id.passenger_main_okButton).isShown());
                assertFalse(main.get().findViewById(R.id.passenger_main_menuOpenButtonLayout).isShown());
                assertEquals(View.VISIBLE, main.get().findViewById(R.id.passenger_main_bottomPanel).getVisibility());
            }
        }
    }

    @Test
    public void anAddressSearchInTheRouteEditorSetsThePickupAndTheDestination() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                // "Where you go": "castelo" is typed in the destination, the castle listed and tapped.
                main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                searchAndPick(main.get(), R.id.edit_waypoints_destinationField, "castelo", "Castelo de Sao Jorge");
                try (ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                        PassengerOrderSummaryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    // No location: the summary's blank pickup is tapped, "Augusta" typed, the street tapped.
                    summary.get().findViewById(R.id.order_summary_pickupField).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    searchAndPick(summary.get(), R.id.edit_waypoints_pickupField, "Augusta", "Rua Augusta");
                    await(() -> main.get().presenter.stackTracker.prices.getValue().isPresent());
                    assertEquals("Rua Augusta", text(summary.get(), R.id.order_summary_pickupField));
                    assertEquals("Castelo de Sao Jorge", text(summary.get(), R.id.order_summary_destinationField));
                    // The backend is asked the region of the found pickup.
                    assertEquals(38.7105, backend.regionRequests.get(backend.regionRequests.size() - 1).latitude, 1e-9);
                }
            }
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    /** On the route editor the opener started: types the query in the field, taps the one place listed; the editor closes. */
    private static void searchAndPick(android.app.Activity opener, int field, String query, String place) throws InterruptedException {
        try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                PassengerEditWaypointsActivity.class, shadowOf(opener).getNextStartedActivity()).setup()) {
            RecyclerView list = edit.get().findViewById(R.id.edit_waypoints_list);
            ((EditText) edit.get().findViewById(field)).setText(query);
            await(() -> Booking.rows(list).equals(List.of(place)));
            Booking.tapRow(list, place);
            await(() -> edit.get().isFinishing());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOrderIsBookedByTapsWithItsStopsClassAndPickupComment() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        Booking.savePlace("Gym", 52.5300, 13.4200);
        Booking.savePlace("Park", 52.5150, 13.3500);
        Booking.savePlace("Zoo", 52.5080, 13.3370);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The account may book the pickup and three more points; its region takes cash and cards.
            backend.maxWaypoints = 4;
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD));
            // "Where you go" from the device's location to the saved office; the region of the
            // pickup is asked and the summary shows the pickup, the destination and the fares.
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                assertEquals(52.5200, backend.regionRequests.get(backend.regionRequests.size() - 1).latitude, 1e-9);
                assertEquals("52.52000, 13.40500", text(summary.get(), R.id.order_summary_pickupField));
                assertEquals("Office", text(summary.get(), R.id.order_summary_destinationField));
                // Two stops added on the summary: the route has four points, so its stops field opens the stops screen.
                for (String stop : new String[] {"Gym", "Park"}) {
                    summary.get().findViewById(R.id.order_summary_addStopInlineButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Booking.pickPlace(summary.get(), stop);
                }
                summary.get().findViewById(R.id.order_summary_stopsField).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerEditStopsActivity> stops = Robolectric.buildActivity(
                        PassengerEditStopsActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                    RecyclerView rows = stops.get().findViewById(R.id.rvStops);
                    assertEquals(List.of("Office", "Gym", "Park"), addresses(rows));
                    assertFalse(stops.get().findViewById(R.id.llAddStop).isEnabled());
                    // The gym is deleted; a stop at the zoo is added from the stops screen's add row.
                    rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stop_delete).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    stops.get().findViewById(R.id.llAddStop).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Booking.pickPlace(stops.get(), "Zoo");
                    assertEquals(List.of("Office", "Park", "Zoo"), addresses(rows));
                    // The park is dragged above the office.
                    ((StopsListAdapter) rows.getAdapter()).touches.onMove(rows,
                            rows.findViewHolderForAdapterPosition(1), rows.findViewHolderForAdapterPosition(0));
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(List.of("Park", "Office", "Zoo"), addresses(rows));
                    stops.get().findViewById(R.id.btnStopsDone).performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();
                // The summary asks the fares of the new route and lists the classes with them.
                List<Double> latitudes = List.of(52.5200, 52.5150, 52.5070, 52.5080);
                String comfort = "COMFORT " + new format.PriceFormatter(java.util.Locale.getDefault()).format(new domain.Payable(
                        backend.fare("COMFORT", latitudes, List.of(13.4050, 13.3500, 13.3320, 13.3370)), new domain.Currency(backend.currency)));
                await(() -> Booking.rows(summary.get().findViewById(R.id.order_summary_serviceClassList)).contains(comfort));

                try (ActivityController<PassengerConfirmOrderActivity> ride =
                             Booking.toConfirm(main.get(), summary.get(), "COMFORT")) {
                    // The pickup's details: a comment for the driver.
                    ride.get().findViewById(R.id.confirmOrder_pickup).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    try (ActivityController<PassengerPickupDetailsActivity> details = Robolectric.buildActivity(
                            PassengerPickupDetailsActivity.class, shadowOf(ride.get()).getNextStartedActivity()).setup()) {
                        ((EditText) details.get().findViewById(R.id.pickup_details_noteField)).setText("Gate 3");
                        details.get().findViewById(R.id.pickup_details_doneButton).performClick();
                        assertTrue(details.get().isFinishing());
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent trip = Booking.confirm(ride.get());
                    assertEquals(PassengerTripActivity.class.getName(), trip.getComponent().getClassName());
                }
                // The backend keeps the order with its stops, class, payment and the comment as its notes.
                BackendServer.Order created = backend.orders.values().iterator().next();
                assertEquals(List.of("52.52000, 13.40500", "Park", "Office", "Zoo"), created.stopNames);
                assertEquals(latitudes, created.stopLatitudes);
                assertEquals("COMFORT", created.tariff);
                assertEquals("CASH", created.paymentMethod);
                assertEquals("Gate 3", created.notes);
            }
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The addresses the stops screen's rows show, in order. */
    private static List<String> addresses(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.stop_address)).getText().toString());
        }
        return shown;
    }

    @Test
    public void theSummarysClassesShowThePictureTheirTariffsBring() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                try (ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                    OrderStream order = main.get().presenter.stackTracker;
                    // The region's comfort tariff brings its picture: the class list takes it for its class.
                    app.region.RegionInfoContainer region = (app.region.RegionInfoContainer) order.regionInfo.getValue();
                    for (Object offer : region.regionInfoResponse.offers) {
                        if (((app.order.Offer) offer).serviceClass == ServiceClass.COMFORT) {
                            ((app.order.Offer) offer).imageUrl = "https://pictures.example/comfort.png";
                        }
                    }
                    order.regionInfo.onNext(region);
                    await(() -> summary.get().presenter.warningsByClass.containsKey(new ServiceKey(ServiceClass.COMFORT, null)));
                    assertEquals("https://pictures.example/comfort.png", ((avatars.AvatarSource)
                            summary.get().presenter.warningsByClass.get(new ServiceKey(ServiceClass.COMFORT, null))).url);
                }
            }
        }
    }
}
