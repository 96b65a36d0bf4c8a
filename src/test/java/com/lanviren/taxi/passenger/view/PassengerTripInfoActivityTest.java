package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order.AccountSettings;
import app.order.ConfirmOrderCustomerRequest;
import app.order.SecondaryCustomerOrderDetails;
import app.order.ServiceClass;
import app.order.UpdateOrderPassengerRequest;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.PassengerRouteConsumer;
import app.order.TripStatus;
import app.trip.TripInfoViews;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;
import model.Stop;

import java.util.Arrays;

import lists.RecyclerListView;

import model.CardRef;
import model.Payment;
import model.PaymentMethod;
import model.PaymentState;
import model.Route;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripInfoActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void theDetailsOfATakenOrderOpenedFromItsTripNameItsStatusAndTheTimeItWasBooked() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            long before = System.currentTimeMillis();
            // The order is booked by taps from the main screen, and a driver takes it.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                long after = System.currentTimeMillis();
                backend.assignDriver(backend.orders.keySet().iterator().next(), "Anna", 4.9);
                TextView header = trip.get().findViewById(R.id.trip_headerText);
                await(() -> "Anna".contentEquals(header.getText()));
                // The trip's "Trip details" opens its details.
                tapOperation(trip.get(), trip.get().getString(R.string.trip_operation_show_trip_details));
                await(() -> shadowOf(trip.get()).peekNextStartedActivity() != null);
                try (ActivityController<PassengerTripInfoActivity> details = Robolectric.buildActivity(
                        PassengerTripInfoActivity.class, shadowOf(trip.get()).getNextStartedActivity()).setup()) {
                    PassengerTripInfoActivity activity = details.get();
                    assertFalse(activity.isFinishing());
                    // Titled as the current order; its status in words, and the time it was booked.
                    assertEquals("Your current order",
                            ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_dateView)).getText().toString());
                    assertEquals(activity.getString(R.string.trip_status_started),
                            ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_pickupView)).getText().toString());
                    String time = ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_progressSection)).getText().toString();
                    java.text.DateFormat format = android.text.format.DateFormat.getTimeFormat(activity);
                    assertTrue(time, time.equals(format.format(before)) || time.equals(format.format(after)));
                }
            }
        }
    }

    @Test
    public void theRatingsTripDetailsOpenTheDetailsOfTheRatedOrder() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            // The order is booked by taps; the driver takes it, drives it, and is paid in cash: the rating opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                backend.assignDriver(created, "Anna", 4.9);
                backend.startRide(created);
                backend.finishRide(created);
                await(() -> shadowOf(trip.get()).peekNextStartedActivity() != null);
                try (ActivityController<PassengerTripTotalActivity> total = Robolectric.buildActivity(
                        PassengerTripTotalActivity.class, shadowOf(trip.get()).getNextStartedActivity()).setup()) {
                    backend.confirmCashPayment(created);
                    await(() -> shadowOf(total.get()).peekNextStartedActivity() != null);
                    try (ActivityController<PassengerRateTripActivity> rating = Robolectric.buildActivity(
                            PassengerRateTripActivity.class, shadowOf(total.get()).getNextStartedActivity()).setup()) {
                        // The rating's "Trip details" opens the paid order's details, which stay open.
                        rating.get().findViewById(R.id.bind_rate_tripDetails).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        Intent opened = shadowOf(rating.get()).getNextStartedActivity();
                        assertEquals(PassengerTripInfoActivity.class.getName(), opened.getComponent().getClassName());
                        try (ActivityController<PassengerTripInfoActivity> details =
                                     Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                            assertFalse(details.get().isFinishing());
                            assertEquals(details.get().getString(R.string.trip_status_finished_paid), ((TextView)
                                    details.get().findViewById(R.id.passengerTripInfoActivity_pickupView)).getText().toString());
                        }
                    }
                }
            }
        }
    }

    /** Taps the trip screen's operation whose button reads the text. */
    private static void tapOperation(PassengerTripActivity trip, String text) {
        ViewGroup operations = trip.findViewById(R.id.trip_operations);
        for (int i = 0; i < operations.getChildCount(); i++) {
            if (text.contentEquals(((TextView) operations.getChildAt(i)).getText())) {
                operations.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("No operation " + text);
    }

    @Test
    public void showsTheStopsAndTheFareBreakdownOfTheOrder() {
        OrderModel order = new OrderModel(new CardRef("order-8"));
        order.status = TripStatus.FINISHED_PAID;
        order.details.route = new Route(Arrays.asList(new Stop("Main Street 1", null), new Stop("Airport", null)));
        order.finalCost = new Payable(1250, Currency.USD);
        order.payments.add(paid(PaymentMethod.CASH, 500));
        order.payments.add(paid(PaymentMethod.CREDIT_CARD, 750));
        try (ActivityController<PassengerTripsActivity> trips =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            CardRepository repository = new CardRepository(trips.get());
            repository.navigator.openForResult(trips.get(), new ControllerSupplier(repository, order, 7),
                    new PassengerRouteConsumer(repository, 6)).test();
            Intent opened = shadowOf(trips.get()).getNextStartedActivity();

            try (ActivityController<PassengerTripInfoActivity> controller =
                         Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                PassengerTripInfoActivity activity = controller.get();
                TextView cost = activity.findViewById(R.id.passengerTripInfoActivity_tripSection);
                assertTrue(cost.getText().toString(), cost.getText().toString().contains("12.50"));

                // The stop list: the pickup and the destination, each with its address.
                RecyclerView stops = laidOut(activity.findViewById(R.id.passengerTripInfoActivity_serviceList));
                assertEquals(2, stops.getChildCount());
                assertEquals("Main Street 1", line(stops, 0, 1));
                assertEquals("Airport", line(stops, 1, 1));
                assertEquals(activity.getString(R.string.trip_event_drop_off), line(stops, 1, 0));

                // The fare breakdown lists the two parts the order was paid in.
                RecyclerView fares = laidOut(activity.findViewById(R.id.passengerTripInfoActivity_optionsList));
                assertEquals(2, fares.getChildCount());
                assertTrue(line(fares, 0, 1), line(fares, 0, 1).contains("5.00"));
                assertTrue(line(fares, 1, 1), line(fares, 1, 1).contains("7.50"));
            }
        }
    }

    @Test
    public void aPastTripDeletedOnItsDetailsLeavesTheTripsListAndTheBackend() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The backend keeps the order, and its ride is over and paid: a past trip.
            UpdateOrderPassengerRequest tip = new UpdateOrderPassengerRequest();
            tip.orderId = new CardRef("order-41");
            app.getBackendSession().send(tip).blockingGet();
            backend.confirmCashPayment("order-41");

            try (ActivityController<PassengerTripsActivity> controller = PassengerTripsActivityTest.openMyTrips()) {
                PassengerTripsActivity trips = controller.get();
                RecyclerView list = ((RecyclerListView) trips.tripsList.getValue()).recyclerView;
                await(() -> list.getAdapter().getItemCount() == 2);
                laidOut(list).getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent opened = shadowOf(trips).getNextStartedActivity();

                try (ActivityController<PassengerTripInfoActivity> details =
                             Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                    details.get().findViewById(R.id.passengerTripInfoActivity_serviceButton).performClick();
                    // The removal is asked to be confirmed, and confirming it sends it.
                    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
                    assertTrue(confirm.isShowing());
                    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    await(() -> details.get().isFinishing());
                }
                assertFalse(backend.orders.containsKey("order-41"));
                await(() -> list.getAdapter().getItemCount() == 0);
            }
        }
    }

    @Test
    public void cancellingAnActiveOrderOnItsDetailsCancelsItOnTheBackend() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The order is confirmed: the backend keeps it, and the session follows its state.
            app.getActiveOrders();
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-51");
            confirm.confirmationId = new CardRef("confirmation-51");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.addStop("Main Street 1", 52.52, 13.40);
            confirm.secondaryCustomerOrderDetails.addStop("Airport", 52.36, 13.50);
            app.getBackendSession().send(confirm).blockingGet();
            // Its details open from its row of My trips.
            try (ActivityController<PassengerTripsActivity> trips = PassengerTripsActivityTest.openMyTrips()) {
                RecyclerView list = trips.get().findViewById(R.id.trips_recycler_view);
                await(() -> list.getAdapter().getItemCount() == 2);
                laidOut(list).getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent opened = shadowOf(trips.get()).getNextStartedActivity();

                try (ActivityController<PassengerTripInfoActivity> details =
                             Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                    // The order may be cancelled: the action button cancels it, on the cancel-order screen.
                    View cancel = details.get().findViewById(R.id.screen_actionButton);
                    assertEquals(View.VISIBLE, cancel.getVisibility());
                    cancel.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent started = shadowOf(details.get()).getNextStartedActivity();
                    assertEquals(PassengerCancelOrderActivity.class.getName(), started.getComponent().getClassName());
                    try (ActivityController<PassengerCancelOrderActivity> controller =
                                 Robolectric.buildActivity(PassengerCancelOrderActivity.class, started).setup()) {
                        RecyclerView reasons = controller.get().findViewById(R.id.bind_cancel_reasons);
                        await(() -> reasons.getAdapter().getItemCount() > 0);
                        laidOut(reasons).findViewHolderForAdapterPosition(0).itemView.performClick();
                        await(() -> backend.orders.get("order-51").cancelled);
                    }
                    // The details learn that the order is cancelled; the notice's OK closes them.
                    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                            && ShadowAlertDialog.getLatestAlertDialog().isShowing() && !details.get().isFinishing()
                            && ((app.trip.TripInfoViews) details.get().tripView.model).dialog.current != null);
                    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(details.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void theFareBreakdownNamesTheOrdersFareAndEachPaymentsMethod() {
        OrderModel order = new OrderModel(new CardRef("order-9"));
        order.status = TripStatus.FINISHED_PAID;
        order.details.route = new Route(Arrays.asList(new Stop("Main Street 1", null), new Stop("Airport", null)));
        order.finalCost = new Payable(1250, Currency.USD);
        order.details.price = new model.PriceBreakdown();
        order.details.price.base = new Payable(1000, Currency.USD);
        order.payments.add(paid(PaymentMethod.CASH, 500));
        Payment card = paid(PaymentMethod.CREDIT_CARD, 750);
        card.card = "4242 4242 4242 4242";
        order.payments.add(card);
        try (ActivityController<PassengerTripsActivity> trips =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            CardRepository repository = new CardRepository(trips.get());
            repository.navigator.openForResult(trips.get(), new ControllerSupplier(repository, order, 7),
                    new PassengerRouteConsumer(repository, 6)).test();
            Intent opened = shadowOf(trips.get()).getNextStartedActivity();

            try (ActivityController<PassengerTripInfoActivity> controller =
                         Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                // The fare (the order's base price), then the part paid in cash and the one paid by card.
                RecyclerView fares = laidOut(controller.get().findViewById(R.id.passengerTripInfoActivity_optionsList));
                assertEquals(View.VISIBLE, fares.getVisibility());
                assertEquals(3, fares.getChildCount());
                assertEquals("Fare", line(fares, 0, 0));
                assertTrue(line(fares, 0, 1), line(fares, 0, 1).contains("10.00"));
                assertEquals("Cash", line(fares, 1, 0));
                assertEquals("\u2022\u2022\u2022\u2022 4242", line(fares, 2, 0));
                assertTrue(line(fares, 2, 1), line(fares, 2, 1).contains("7.50"));
            }
        }
    }

    @Test
    public void aPastTripsDetailsFromMyTripsNameItsStatusAndShowItsFare() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The app priced the route and confirmed an Economy order for now; its ride is over and paid in cash.
            fares.FareQuery quote = new fares.FareQuery();
            quote.latitudes.addAll(Arrays.asList(52.52, 52.53));
            quote.longitudes.addAll(Arrays.asList(13.40, 13.42));
            app.getBackendSession().send(quote).blockingGet();
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-61");
            confirm.confirmationId = new CardRef("confirmation-61");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.serviceClass = ServiceClass.ECONOMY;
            confirm.secondaryCustomerOrderDetails.addStop("Main Street 1", 52.52, 13.40);
            confirm.secondaryCustomerOrderDetails.addStop("Station Square", 52.53, 13.42);
            app.getBackendSession().send(confirm).blockingGet();
            backend.assignDriver("order-61", "Anna", 4.9);
            backend.startRide("order-61");
            backend.finishRide("order-61");
            backend.confirmCashPayment("order-61");
            long fare = backend.fare("ECONOMY", quote.latitudes, quote.longitudes);

            try (ActivityController<PassengerTripsActivity> trips = PassengerTripsActivityTest.openMyTrips()) {
                RecyclerView list = trips.get().findViewById(R.id.trips_recycler_view);
                await(() -> list.getAdapter().getItemCount() == 2);
                laidOut(list).getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerTripInfoActivity> details = Robolectric.buildActivity(
                        PassengerTripInfoActivity.class, shadowOf(trips.get()).getNextStartedActivity()).setup()) {
                    PassengerTripInfoActivity activity = details.get();
                    // Its status in words, not its name, first on the line.
                    String status = ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_driverView)).getText().toString();
                    assertTrue(status, status.startsWith(activity.getString(R.string.trip_status_finished_paid)));
                    assertFalse(status, status.contains("FINISHED_PAID"));
                    // Its cost, and the fare breakdown: the order's fare.
                    String cost = ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_tripSection)).getText().toString();
                    assertTrue(cost, cost.contains(String.format("%.2f", fare / 100.0)));
                    RecyclerView fares = laidOut(activity.findViewById(R.id.passengerTripInfoActivity_optionsList));
                    assertEquals(1, fares.getChildCount());
                    assertEquals("Fare", line(fares, 0, 0));
                    assertTrue(line(fares, 0, 1), line(fares, 0, 1).contains(String.format("%.2f", fare / 100.0)));
                    // Booked for no time, its pickup shows none.
                    RecyclerView stops = laidOut(activity.findViewById(R.id.passengerTripInfoActivity_serviceList));
                    assertEquals(activity.getString(R.string.trip_event_pickup), line(stops, 0, 0));
                    // Its buttons have words; with no contact line, no contact header shows.
                    assertEquals("Delete trip", ((TextView) activity.findViewById(R.id.passengerTripInfoActivity_serviceButton)).getText().toString());
                    assertEquals(View.GONE, activity.findViewById(R.id.passengerTripInfoActivity_progressView).getVisibility());
                    assertEquals(View.GONE, activity.findViewById(R.id.screen_actionButton).getVisibility());
                }
            }
        }
    }

    private static Payment paid(PaymentMethod method, long amount) {
        Payment payment = new Payment(PaymentState.PAID, null);
        payment.method = method;
        payment.amount = new Payable(amount, Currency.USD);
        return payment;
    }

    private static RecyclerView laidOut(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The text of a row's line (0 the title, 1 the line under it). */
    private static String line(RecyclerView list, int row, int line) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(line)).getText().toString();
    }
}
