package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.order.AccountSettings;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import store.ReviewRequest;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerRateTripActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void aCashTripRatedWithThreeStarsAndACommentSendsThemForTheOrder() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {

            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                // The driver takes the order, drives it, and the passenger pays the driver in cash.
                backend.assignDriver(created, "Anna", 4.9);
                backend.startRide(created);
                backend.finishRide(created);
                await(() -> shadowOf(trip.get()).peekNextStartedActivity() != null);
                try (ActivityController<PassengerTripTotalActivity> total = Robolectric.buildActivity(
                        PassengerTripTotalActivity.class, shadowOf(trip.get()).getNextStartedActivity()).setup()) {
                    // The total is titled.
                    assertEquals("Payment", ((TextView) total.get().findViewById(R.id.trip_total_title)).getText().toString());
                    backend.confirmCashPayment(created);
                    await(() -> shadowOf(total.get()).peekNextStartedActivity() != null);
                    Intent rating = shadowOf(total.get()).getNextStartedActivity();

                    try (ActivityController<PassengerRateTripActivity> controller =
                                 Robolectric.buildActivity(PassengerRateTripActivity.class, rating).setup()) {
                        PassengerRateTripActivity activity = controller.get();
                        // What was paid is the order's price: the COMFORT fare for the booked route, in the region's euros.
                        assertEquals("Paid €" + String.format(java.util.Locale.US, "%.2f", backend.orders.get(created).price.amount / 100.0), ((TextView) activity.findViewById(R.id.bind_rate_paymentText)).getText().toString());

                        // Done reads as what it does; the stars and the comment say what they are for.
                        assertEquals("Done", ((TextView) activity.findViewById(R.id.bind_rate_done)).getText().toString());
                        assertEquals(activity.getString(R.string.label_rating_three_stars), activity.findViewById(R.id.bind_rate_star3).getContentDescription());
                        assertEquals(activity.getString(R.string.label_rating_comment_hint), ((EditText) activity.findViewById(R.id.bind_rate_comment)).getHint().toString());

                        // Three stars ask for a comment first; done sends both for the order.
                        activity.findViewById(R.id.bind_rate_star3).performClick();
                        // The star picked looks picked, the others not.
                        assertEquals(R.drawable.rating_3_selected, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.bind_rate_star3)).getDrawable()).getCreatedFromResId());
                        assertEquals(R.drawable.rating_4_unselected, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.bind_rate_star4)).getDrawable()).getCreatedFromResId());
                        assertTrue(backend.reviews.isEmpty());
                        ((EditText) activity.findViewById(R.id.bind_rate_comment)).setText("The car was cold");
                        activity.findViewById(R.id.bind_rate_done).performClick();

                        await(() -> backend.reviews.size() == 1);
                        ReviewRequest review = backend.reviews.get(0);
                        assertEquals(3, review.rating);
                        assertEquals("rate", review.source);
                        assertEquals(created, review.orderId);
                        assertEquals("The car was cold", review.comment);
                        assertTrue(activity.isFinishing());
                    }
                }
            }
        }
    }
}
