package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import app.passenger.ui.OrderSummaryHolder;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerOrderSummaryActivityTest {

    @Test
    public void summaryRowShowsItsTitleAndHidesANullDetail() {
        try (ActivityController<PassengerOrderSummaryActivity> controller =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            PassengerOrderSummaryActivity activity = controller.get();
            OrderSummaryHolder row = activity.summaryItem.getValue();

            row.setValue("Comfort");
            row.setDetail(null);

            TextView title = activity.findViewById(2131362492);
            assertEquals("Comfort", title.getText().toString());
            assertEquals(View.VISIBLE, title.getVisibility());
            assertEquals(View.GONE, activity.findViewById(2131362493).getVisibility());
        }
    }

    @Test
    public void theOptionsButtonOpensTheTaxiOptionsOfTheOrder() {
        try (ActivityController<PassengerOrderSummaryActivity> controller =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            PassengerOrderSummaryActivity activity = controller.get();
            activity.presenter.orderModel.rideOptions.selected.put("CHILD_SEAT", Boolean.TRUE);

            // The options button sends OPEN_RIDE_OPTIONS.
            activity.findViewById(R.id.order_summary_optionsButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The taxi options (WalletStep 20) open on SideMenuTask kind 3 for the order's options
            // (ItemNameProvider 11); saving the (empty) selection makes it the order's.
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PassengerTaxiOptionsActivity.class.getName(), opened.getComponent().getClassName());
            try (ActivityController<PassengerTaxiOptionsActivity> options =
                         Robolectric.buildActivity(PassengerTaxiOptionsActivity.class, opened).setup()) {
                assertEquals(3, options.get().presenter.getKind());
                options.get().findViewById(R.id.view_holder_confirm_button).performClick();
                assertTrue(options.get().isFinishing());
            }
            assertTrue(activity.presenter.orderModel.rideOptions.selected.isEmpty());
        }
    }

    @Test
    public void theTimeButtonBooksThePickupTimeOfTheOrder() {
        try (ActivityController<PassengerOrderSummaryActivity> controller =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            PassengerOrderSummaryActivity activity = controller.get();

            activity.findViewById(R.id.order_summary_timeButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The pickup time sheet (DeliveryCallback 8) opens on the time presenter that the
            // summary launched (ItemNameProvider 5); the time booked there becomes the order's.
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PassengerPickupTimeActivity.class.getName(), opened.getComponent().getClassName());
            long booked;
            try (ActivityController<PassengerPickupTimeActivity> time =
                         Robolectric.buildActivity(PassengerPickupTimeActivity.class, opened).setup()) {
                booked = time.get().presenter.selectedTime;
                time.get().findViewById(R.id.bind_pickup_time_book).performClick();
                assertTrue(time.get().isFinishing());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Long.valueOf(booked), activity.presenter.orderModel.pickupTime.get());
            // The booked time is one that the order may be scheduled for: the label is not marked wrong.
            android.widget.TextView label = activity.findViewById(R.id.order_summary_timeLabel);
            assertNotEquals(views.ViewItem.ERROR_COLOR, label.getCurrentTextColor());
        }
    }

    @Test
    public void summaryHidesItsFooterAndBackClosesIt() {
        try (ActivityController<PassengerOrderSummaryActivity> controller =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            PassengerOrderSummaryActivity activity = controller.get();
            // The presenter sets up the booking panel when it takes its dependencies: no footer.
            assertEquals(View.GONE, activity.findViewById(R.id.order_summary_footer).getVisibility());
            assertFalse(activity.isFinishing());

            activity.findViewById(R.id.order_summary_toolbar).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.presenter.destroyed);
            assertTrue(activity.isFinishing());
        }
    }
}
