package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.PlacesHost;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerPickupDetailsActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restore() {
        DefaultUrls.URLS = builtIn;
        PlacesHost.SAVED.clear();
    }

    @Test
    public void theContactNameAndCommentSavedForThePickupShowWhenItsDetailsOpenAgain() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The new account has no wallet (the region's default payment): its region takes cash.
            backend.regionPaymentMethods.retainAll(java.util.List.of(model.PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office");
                 ActivityController<PassengerConfirmOrderActivity> ride = Booking.toConfirm(main.get(), summary.get(), "ECONOMY")) {
                try (ActivityController<PassengerPickupDetailsActivity> details = openDetails(ride.get())) {
                    ((EditText) details.get().findViewById(R.id.pickup_details_entranceField)).setText("Anna");
                    ((EditText) details.get().findViewById(R.id.pickup_details_noteField)).setText("Gate 3");
                    details.get().findViewById(R.id.pickup_details_doneButton).performClick();
                    assertTrue(details.get().isFinishing());
                }
                shadowOf(Looper.getMainLooper()).idle();
                // Opened again, the details show the contact name and the comment for the pickup.
                try (ActivityController<PassengerPickupDetailsActivity> details = openDetails(ride.get())) {
                    assertEquals("Anna", ((EditText) details.get().findViewById(R.id.pickup_details_entranceField)).getText().toString());
                    assertEquals("Gate 3", ((EditText) details.get().findViewById(R.id.pickup_details_noteField)).getText().toString());
                }
            }
        }
    }

    /** Taps the pickup on the ride confirmation: its details screen. */
    private static ActivityController<PassengerPickupDetailsActivity> openDetails(PassengerConfirmOrderActivity ride) {
        ride.findViewById(R.id.confirmOrder_pickup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(ride).getNextStartedActivity();
        assertEquals(PassengerPickupDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PassengerPickupDetailsActivity.class, next).setup();
    }
}
