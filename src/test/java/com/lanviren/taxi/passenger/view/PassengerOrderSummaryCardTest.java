package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import urls.DefaultUrls;

/** The order summary's confirm with a card as the order's payment, as the main screen opens it on a route. */
@RunWith(RobolectricTestRunner.class)
public class PassengerOrderSummaryCardTest {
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

    @Test
    public void confirmingACardPaymentWithoutASavedCardAsksToAddOne() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The region's service is paid by card only.
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CREDIT_CARD));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent opened = PassengerOrderSummaryChoicesTest.summaryOnARoute(main.get());
                OrderStream order = main.get().presenter.stackTracker;
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, opened).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    // The class the summary picks by itself is the order's, paid the only way its tariffs take.
                    assertTrue(order.vehicle.get().isPresent());
                    assertEquals(PaymentMethod.CREDIT_CARD, order.options.get().get(0).method);

                    // No card is saved: confirming asks to add one, and adding opens the add-a-card step.
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
                    assertNotNull(ask);
                    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent add = shadowOf(summary.get()).getNextStartedActivity();
                    assertNotNull(add);
                    assertEquals(AddCreditCardActivity.class.getName(), add.getComponent().getClassName());
                }
            }
        }
    }
}
