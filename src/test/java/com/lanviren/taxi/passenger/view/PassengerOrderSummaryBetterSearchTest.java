package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.order2.OrderStream;
import app.paymentmethods.PaymentMethodEntry;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.Map;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import paymentmethods.CardDetails;
import queries.OrderQueries;

import urls.DefaultUrls;

/** The order summary's better-search dialog: a saved card that takes only some of the region's tariffs. */
@RunWith(RobolectricTestRunner.class)
public class PassengerOrderSummaryBetterSearchTest {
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
    public void theBetterSearchDialogAddsACardOrGoesOnWithoutOne() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CREDIT_CARD));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent opened = PassengerOrderSummaryChoicesTest.summaryOnARoute(main.get());
                OrderStream order = main.get().presenter.stackTracker;
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, opened).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    // A saved card that takes the region's first tariff and not the others.
                    List<?> tariffs = OrderQueries.availableTariffIds(order);
                    assertEquals(true, tariffs.size() > 1);
                    summary.get().presenter.paymentConfig.cardStore.replace(
                            Map.of("card-1", new PaymentMethodEntry(new CardDetails((String) tariffs.get(0), false))));

                    // Confirming offers another payment method; adding one opens the add-a-card step.
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
                    assertNotNull(offer);
                    assertEquals("Add a payment method", shadowOf(offer).getTitle().toString());
                    offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent add = shadowOf(summary.get()).getNextStartedActivity();
                    assertNotNull(add);
                    assertEquals(AddCreditCardActivity.class.getName(), add.getComponent().getClassName());

                    // Later: the order goes on with the card it has.
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
                    again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Intent confirm = shadowOf(main.get()).getNextStartedActivity();
                assertNotNull(confirm);
                assertEquals(PassengerConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
            }
        }
    }
}
