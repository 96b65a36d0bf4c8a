package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import urls.DefaultUrls;

/** The order summary as the main screen opens it on a route: its class list and its confirm. */
@RunWith(RobolectricTestRunner.class)
public class PassengerOrderSummaryChoicesTest {
    private final String[] builtIn = DefaultUrls.URLS;

    /** The device is at Berlin's centre: the new order's pickup (see PassengerOrderSummaryChoicesTest.summaryOnARoute). */
    @org.junit.Before
    public void locate() {
        testsupport.Booking.locateAt(52.5200, 13.4050);
    }

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    /**
     * Opens the summary of the main screen's new order on a route from Berlin's centre (the
     * device's location) westwards, by taps: "where you go" to a saved place.
     */
    static Intent summaryOnARoute(PassengerMainActivity main) throws InterruptedException {
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_bottomPanel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        testsupport.Booking.pickPlace(main, "Office");
        return shadowOf(main).getNextStartedActivity();
    }

    private static RecyclerView laidOutClasses(PassengerOrderSummaryActivity summary) {
        RecyclerView classes = summary.findViewById(R.id.order_summary_serviceClassList);
        classes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        classes.layout(0, 0, 1080, 1920);
        return classes;
    }

    @Test
    public void tappingThePickedClassAgainOpensItsFares() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent opened = summaryOnARoute(main.get());
                OrderStream order = main.get().presenter.stackTracker;
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, opened).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    // The order's route is its stops: the pickup first.
                    assertEquals(52.5200, order.route.getPoint(0).position().latitude, 1e-9);
                    laidOutClasses(summary.get()).getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    laidOutClasses(summary.get()).getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();

                    Intent fares = shadowOf(summary.get()).getNextStartedActivity();
                    assertNotNull(fares);
                    assertEquals(PassengerFaresActivity.class.getName(), fares.getComponent().getClassName());
                    try (ActivityController<PassengerFaresActivity> page =
                                 Robolectric.buildActivity(PassengerFaresActivity.class, fares).setup()) {
                        assertEquals("COMFORT", ((TextView) page.get().findViewById(R.id.txt_fare_name)).getText().toString());
                        // The class's fare for the order's route shows as its estimated cost.
                        domain.Payable fare = ((app.pricing.PriceList) order.prices.getValue().get()).byTariff(List.of())
                                .get(new app.booking.pricing.ServiceKey(app.order.ServiceClass.COMFORT, null)).payable;
                        TextView cost = page.get().findViewById(R.id.txt_fare_right);
                        assertEquals(View.VISIBLE, cost.getVisibility());
                        assertEquals(new format.PriceFormatter(java.util.Locale.getDefault()).format(fare), cost.getText().toString());
                    }
                }
            }
        }
    }

    @Test
    public void confirmingAWalletPaymentChecksTheWalletsBalance() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The region's service is paid from the wallet only.
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.WALLET));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent opened = summaryOnARoute(main.get());
                OrderStream order = main.get().presenter.stackTracker;
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, opened).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    // Picking a class makes the wallet the order's way of paying (the only one it takes).
                    laidOutClasses(summary.get()).getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(PaymentMethod.WALLET, order.options.get().get(0).method);
                    // The passenger's wallet, opened on the backend with nothing on it.
                    AtomicReference<Object> created = new AtomicReference<>();
                    ((PassengerApplication) summary.get().getApplication()).getWallets()
                            .createWallet(new app.api.WalletRequest()).subscribe(created::set, created::set);
                    await(() -> created.get() != null);

                    // Too little on the wallet for the fare: the not-enough-funds page (route 17).
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent page = shadowOf(summary.get()).getNextStartedActivity();
                    assertNotNull(page);
                    assertEquals(CustomerNotEnoughFoundsActivity.class.getName(), page.getComponent().getClassName());

                    // Enough on it: the order goes on to the ride confirmation.
                    backend.wallets.values().iterator().next().balance = 1_000_000L;
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Intent confirm = shadowOf(main.get()).getNextStartedActivity();
                assertNotNull(confirm);
                assertEquals(PassengerConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
            }
        }
    }

    @Test
    public void theSummaryAndTheRideConfirmationShowTheRouteAndMarkThePickedClass() throws Exception {
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = testsupport.Booking.toSummary(main.get(), "Office")) {
                // The buttons that nothing handles are not shown; the route's marks are small, beside their fields.
                for (int id : new int[] {R.id.refreshButton, R.id.cameraView, R.id.subtractButton, R.id.addButton,
                        R.id.showMenuButton, R.id.showButton, R.id.closeMenuButton}) {
                    assertEquals(View.GONE, summary.get().findViewById(id).getVisibility());
                }
                View pickupMark = summary.get().findViewById(R.id.order_summary_pickupIcon);
                assertEquals(summary.get().findViewById(R.id.order_summary_pickupField).getParent(), pickupMark.getParent());
                assertEquals(Math.round(12 * summary.get().getResources().getDisplayMetrics().density), pickupMark.getLayoutParams().width);
                // The picked class's row is tinted, the others not.
                testsupport.Booking.tapRow(summary.get().findViewById(R.id.order_summary_serviceClassList), "COMFORT");
                RecyclerView classes = laidOutClasses(summary.get());
                for (int i = 0; i < classes.getChildCount(); i++) {
                    View row = classes.getChildAt(i);
                    boolean picked = ((TextView) row).getText().toString().startsWith("COMFORT");
                    assertEquals(picked, row.getBackground().getCurrent() instanceof android.graphics.drawable.ColorDrawable
                            && ((android.graphics.drawable.ColorDrawable) row.getBackground().getCurrent()).getColor() != 0);
                }
                // The ride confirmation names the pickup (the device's location) and the destination.
                try (ActivityController<PassengerConfirmOrderActivity> ride =
                             testsupport.Booking.toConfirm(main.get(), summary.get(), "COMFORT")) {
                    assertEquals("52.52000, 13.40500", ((TextView) ride.get().findViewById(R.id.confirmOrder_pickup)).getText().toString());
                    assertEquals("Office", ((TextView) ride.get().findViewById(R.id.confirmOrder_destination)).getText().toString());
                }
            }
        }
    }

    @Test
    public void theSummaryShowsNoBlankLinesItsTimeReadsNowAndThePaymentListMarksThePickedWay() throws Exception {
        testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD));
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = testsupport.Booking.toSummary(main.get(), "Office")) {
                // An order for now: the time reads "Now"; the lines that nothing fills are not shown.
                assertEquals("Now", ((TextView) summary.get().findViewById(R.id.order_summary_timeLabel)).getText().toString());
                for (int id : new int[] {R.id.buttonMenuToggle, R.id.currentTimeTextView, R.id.estimatedPriceTextView,
                        R.id.paymentInfoTextView, R.id.order_summary_noteLabel, R.id.order_summary_titleView, R.id.order_summary_detailView}) {
                    assertEquals(View.GONE, summary.get().findViewById(id).getVisibility());
                }
                // The payment list: its picked way (cash) is tinted, the others not; no Edit that does nothing.
                summary.get().findViewById(R.id.order_summary_paymentButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerSelectPaymentActivity> pay = Robolectric.buildActivity(
                        PassengerSelectPaymentActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                    assertEquals(View.GONE, pay.get().findViewById(R.id.view_holder_edit).getVisibility());
                    RecyclerView list = testsupport.WalletTaps.laidOut(pay.get().findViewById(R.id.cards_recycler_view));
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View row = list.getChildAt(i);
                        View text = (View) row.findViewById(R.id.txt_name).getParent();
                        // Only the name: the label, description and right-hand lines that nothing fills are not shown.
                        for (int line : new int[] {R.id.txt_selectable_label, R.id.txt_description, R.id.txt_right}) {
                            assertEquals(View.GONE, row.findViewById(line).getVisibility());
                        }
                        boolean cash = "Cash".contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText());
                        assertEquals(cash, text.getBackground().getCurrent() instanceof android.graphics.drawable.ColorDrawable
                                && ((android.graphics.drawable.ColorDrawable) text.getBackground().getCurrent()).getColor() != 0);
                    }
                }
            }
        }
    }

    @Test
    public void theInlineAddStopButtonReadsAddStopAndATapAddsAStop() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion();
             ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerOrderSummaryActivity> summary = testsupport.Booking.toSummary(main.get(), "Office")) {
            TextView addStop = summary.get().findViewById(R.id.order_summary_addStopInlineButton);
            // A mark with its word, not a blank square.
            assertEquals("Add stop", addStop.getText().toString());
            assertNotNull(addStop.getCompoundDrawablesRelative()[0]);
            // No stop yet: neither the stops' field nor its mark shows.
            assertEquals(View.GONE, summary.get().findViewById(R.id.order_summary_stopIcon).getVisibility());
            testsupport.Booking.savePlace("Gym", 52.5300, 13.4200);
            addStop.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            testsupport.Booking.pickPlace(summary.get(), "Gym");
            // The new point ends the route: the office is its stop, the gym its destination.
            TextView stop = summary.get().findViewById(R.id.order_summary_stopsField);
            TextView destination = summary.get().findViewById(R.id.order_summary_destinationField);
            assertEquals("Office", stop.getText().toString());
            assertEquals("Gym", destination.getText().toString());
            // The stop's row, with its mark, lies between the pickup's and the destination's, its text in line with theirs.
            View stopRow = (View) stop.getParent();
            View pickup = summary.get().findViewById(R.id.order_summary_pickupField);
            assertEquals(View.VISIBLE, summary.get().findViewById(R.id.order_summary_stopIcon).getVisibility());
            assertTrue(stopRow.getHeight() > 0 && ((View) pickup.getParent()).getBottom() <= stopRow.getTop());
            assertTrue(stopRow.getBottom() <= ((View) destination.getParent()).getTop());
            assertEquals(pickup.getLeft(), stop.getLeft());
        }
    }

    @Test
    public void theFaresOfThePickedClassReadTheRegionsCurrencyAndSeats() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion();
             ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerOrderSummaryActivity> summary = testsupport.Booking.toSummary(main.get(), "Office")) {
            RecyclerView classes = summary.get().findViewById(R.id.order_summary_serviceClassList);
            testsupport.Booking.tapRow(classes, "COMFORT");
            testsupport.Booking.tapRow(classes, "COMFORT");
            try (ActivityController<PassengerFaresActivity> page = Robolectric.buildActivity(
                    PassengerFaresActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                RecyclerView rows = testsupport.WalletTaps.laidOut(page.get().findViewById(R.id.fares_recycler_view));
                // The minimum fare (row 1) in the region's currency (EUR), as the class list writes it.
                String minimum = ((TextView) rows.getChildAt(1).findViewById(R.id.duration_text_view)).getText().toString();
                assertEquals(new format.PriceFormatter(java.util.Locale.getDefault()).format(new domain.Payable(
                        backend.tariffs.get("COMFORT").minimumAmount, new domain.Currency(backend.currency))), minimum);
                // The class's seats, as the backend keeps them.
                assertEquals(backend.seats.get("COMFORT") + " seats",
                        ((TextView) page.get().findViewById(R.id.txt_booking_charge)).getText().toString());
            }
        }
    }
}
