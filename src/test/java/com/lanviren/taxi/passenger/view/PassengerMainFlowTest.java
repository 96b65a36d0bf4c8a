package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The booking flow from the main screen: the screens its taps open, each with its presenter. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainFlowTest {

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
            }
        }
    }

    @Test
    public void thePreorderTapOpensThePickupTimeWhoseTimeGoesToTheOrder() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_addressPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerPickupTimeActivity.class.getName(), next.getComponent().getClassName());
            long booked;
            try (ActivityController<PassengerPickupTimeActivity> time =
                         Robolectric.buildActivity(PassengerPickupTimeActivity.class, next).setup()) {
                booked = time.get().presenter.selectedTime;
                time.get().findViewById(R.id.bind_pickup_time_book).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The booked time is the order's pickup time, and the order goes on to its route.
            assertEquals(booked, (long) main.get().presenter.stackTracker.pickupTime.get());
            Intent route = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(route);
            assertEquals(PassengerEditWaypointsActivity.class.getName(), route.getComponent().getClassName());
        }
    }

    @Test
    public void aChosenRouteGoesToTheSummaryWhoseSetPickupOpensTheRideConfirmation() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The route edit closes with its point put into the route: the summary follows.
            try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                    PassengerEditWaypointsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                edit.get().finish();
            }
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerOrderSummaryActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerOrderSummaryActivity> summary =
                         Robolectric.buildActivity(PassengerOrderSummaryActivity.class, next).setup()) {
                assertSame(main.get().presenter.orderRouter, summary.get().presenter.navigator);
                summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }

            Intent confirm = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(confirm);
            assertEquals(PassengerConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
            try (ActivityController<PassengerConfirmOrderActivity> ride =
                         Robolectric.buildActivity(PassengerConfirmOrderActivity.class, confirm).setup()) {
                assertSame(main.get().presenter, ride.get().orderPresenter.router.orderScreen);
                assertSame(main.get().presenter.stackTracker, ride.get().orderPresenter.orderState);
            }
        }
    }
}
