package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.ConfirmOrderCustomerRequest;
import app.order.PaymentMethodHolder;
import app.order.SecondaryCustomerOrderDetails;
import app.order.TripStatus;
import app.paymentmethods.CardDetails;
import app.paymentmethods.PaymentMethodEntry;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;
import domain.PaymentMethodStatus;

import java.util.List;

import model.CardRef;
import model.PaymentMethod;
import model.Route;
import model.Stop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripPaymentTest {
    private final String[] builtIn = DefaultUrls.URLS;
    private final PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void startTheBackend() throws Exception {
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        backend = BackendServer.start();
        DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
    }

    @After
    public void stopTheBackend() {
        backend.close();
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void payingByCardAfterTheRideIsDeclinedAndTheTotalStays() throws Exception {
        OrderModel order = confirmedOrder("order-41");
        try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup();
             ActivityController<PassengerTripTotalActivity> totalScreen =
                     Robolectric.buildActivity(PassengerTripTotalActivity.class, rideToItsEnd(trip.get(), "order-41")).setup()) {
            PassengerTripTotalActivity total = totalScreen.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("$18.50", ((TextView) total.findViewById(R.id.bind_trip_total_price)).getText().toString());
            // The passenger's saved card that the order may be paid with.
            PaymentMethodHolder cards = new PaymentMethodHolder(PaymentMethod.CREDIT_CARD);
            cards.methods = List.of(new PaymentMethodEntry(new CardDetails(new CardRef("card-1"), new CardRef("card-1"),
                    "Visa 4242", null, PaymentMethodStatus.ACTIVE, true, "VISA", new CardRef("card-1"), new CardRef("token-1"), false)));
            total.presenter.order.paymentMethods = List.of(cards);

            // Changing the payment type opens the order's payment types: the card is chosen.
            total.findViewById(R.id.bind_trip_total_changePaymentType).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(total).getNextStartedActivity();
            assertEquals(PassengerSelectPaymentActivity.class.getName(), opened.getComponent().getClassName());
            try (ActivityController<PassengerSelectPaymentActivity> sheet =
                         Robolectric.buildActivity(PassengerSelectPaymentActivity.class, opened).setup()) {
                RecyclerView list = sheet.get().findViewById(R.id.cards_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                assertEquals(2, list.getAdapter().getItemCount());
                View cardRow = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (sheet.get().getString(R.string.payment_card).contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                        cardRow = row;
                    }
                }
                assertNotNull(cardRow);
                cardRow.performClick();
                assertTrue(sheet.get().isFinishing());
                sheet.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Visa 4242", ((TextView) total.findViewById(R.id.bind_trip_total_paymentTypeText)).getText().toString());
            View payByCard = total.findViewById(R.id.bind_trip_total_payByCard);
            assertEquals(View.VISIBLE, payByCard.getVisibility());

            // Paying by card: the payment service declines it, the total shows the payment's
            // trouble and stays, and the order stays unpaid.
            payByCard.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, total.findViewById(R.id.bind_trip_total_paymentStatus).getVisibility());
            assertNotEquals(View.VISIBLE, payByCard.getVisibility());
            assertFalse(total.isFinishing());
            assertEquals(null, shadowOf(total).getNextStartedActivity());
            assertTrue(total.presenter.trip.payments().isEmpty());
            assertEquals(TripStatus.PAYMENT, backend.orders.get("order-41").status);
        }
    }

    @Test
    public void payingByCardWithNoSavedCardOpensThePaymentTypesAgain() throws Exception {
        testsupport.Booking.locateAt(52.5200, 13.4050);
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD));
        // The order is booked by taps from the main screen (paid in cash); the driver side drives it to its end.
        try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                     PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup();
             ActivityController<PassengerTripTotalActivity> totalScreen = Robolectric.buildActivity(
                     PassengerTripTotalActivity.class, rideToItsEnd(trip.get(), backend.orders.keySet().iterator().next())).setup()) {
            PassengerTripTotalActivity total = totalScreen.get();
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing is listed under the price while nothing is paid.
            View root = total.findViewById(android.R.id.content);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            assertEquals(0, total.findViewById(R.id.trip_total_details).getHeight());
            assertEquals(0, total.findViewById(R.id.bind_trip_total_items).getHeight());

            // The passenger has no saved card and picks Card among the order's payment types.
            total.findViewById(R.id.bind_trip_total_changePaymentType).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(total).getNextStartedActivity();
            try (ActivityController<PassengerSelectPaymentActivity> sheet =
                         Robolectric.buildActivity(PassengerSelectPaymentActivity.class, opened).setup()) {
                RecyclerView list = sheet.get().findViewById(R.id.cards_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                View cardRow = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (sheet.get().getString(R.string.payment_card).contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                        cardRow = row;
                    }
                }
                assertNotNull(cardRow);
                cardRow.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(sheet.get().isFinishing());
                sheet.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The payment line reads the type picked, with no card chosen yet.
            assertEquals("Card", ((TextView) total.findViewById(R.id.bind_trip_total_paymentTypeText)).getText().toString());
            TextView payByCard = total.findViewById(R.id.bind_trip_total_payByCard);
            assertEquals(View.VISIBLE, payByCard.getVisibility());
            assertEquals("Pay by card", payByCard.getText().toString());

            // With no card to pay with, the order's payment types open again, to pick or add one.
            payByCard.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent again = shadowOf(total).getNextStartedActivity();
            assertEquals(PassengerSelectPaymentActivity.class.getName(), again.getComponent().getClassName());
            assertFalse(total.isFinishing());
        }
    }

    @Test
    public void theDriverConfirmingTheCashPaymentMovesTheTotalOnToTheRating() throws Exception {
        testsupport.Booking.locateAt(52.5200, 13.4050);
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));
        // The order is booked by taps from the main screen; its trip screen opens, and the ride ends.
        try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                     PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup();
             ActivityController<PassengerTripTotalActivity> totalScreen = Robolectric.buildActivity(
                     PassengerTripTotalActivity.class, rideToItsEnd(trip.get(), backend.orders.keySet().iterator().next())).setup()) {
            String created = backend.orders.keySet().iterator().next();
            PassengerTripTotalActivity total = totalScreen.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The total is the order's price: the COMFORT fare for the booked route, in the region's euros.
            assertEquals("€" + String.format(java.util.Locale.US, "%.2f", backend.orders.get(created).price.amount / 100.0),
                    ((TextView) total.findViewById(R.id.bind_trip_total_price)).getText().toString());
            assertEquals(total.getString(R.string.bind_cash),
                    ((TextView) total.findViewById(R.id.bind_trip_total_paymentTypeText)).getText().toString());
            // No blank rows: the header, subtitles, note and payment status that nothing fills yet are not shown.
            for (int id : new int[] {R.id.bind_trip_total_header, R.id.bind_trip_total_subtitle, R.id.bind_trip_total_note,
                    R.id.bind_trip_total_paymentStatus, R.id.trip_total_subtitle, R.id.trip_total_status}) {
                assertEquals(View.GONE, total.findViewById(id).getVisibility());
            }

            // The driver confirms that the passenger paid in cash: the order is finished, and the
            // total moves on to the trip's rating.
            backend.confirmCashPayment(created);
            await(() -> shadowOf(total).peekNextStartedActivity() != null);
            Intent rating = shadowOf(total).getNextStartedActivity();
            assertEquals(PassengerRateTripActivity.class.getName(), rating.getComponent().getClassName());
        }
    }

    /** The passenger's order as confirmed at the backend, priced at $18.50 there; the session follows its state. */
    private OrderModel confirmedOrder(String id) {
        ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
        confirm.orderId = new CardRef(id);
        confirm.confirmationId = new CardRef("confirmation-" + id);
        confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
        app.getBackendSession().send(confirm).blockingGet();
        backend.orders.get(id).price = new Payable(1850, Currency.USD);
        OrderModel order = app.getBackendSession().orderModel(new CardRef(id));
        order.details.route = new Route(List.of(
                new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));
        return order;
    }

    /** The driver side takes the order, drives it and ends the ride: the trip screen opens its total. */
    private Intent rideToItsEnd(PassengerTripActivity trip, String id) throws InterruptedException {
        backend.assignDriver(id, "Anna", 4.9);
        backend.startRide(id);
        backend.finishRide(id);
        await(() -> shadowOf(trip).peekNextStartedActivity() != null);
        Intent total = shadowOf(trip).getNextStartedActivity();
        assertEquals(PassengerTripTotalActivity.class.getName(), total.getComponent().getClassName());
        return total;
    }
}
