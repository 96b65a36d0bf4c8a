package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PassengerPickupTimeActivityTest {

    @Test
    public void bookingTheOfferedTimeReturnsItAndClosesTheScreen() {
        try (ActivityController<PassengerPickupTimeActivity> controller =
                     Robolectric.buildActivity(PassengerPickupTimeActivity.class).setup()) {
            PassengerPickupTimeActivity activity = controller.get();
            long offered = activity.presenter.selectedTime;

            activity.findViewById(R.id.bind_pickup_time_book).performClick();

            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals(offered, shadow.getResultIntent()
                    .getLongExtra(PassengerPickupTimeActivity.EXTRA_PREORDER_TIME, -1L));
            assertTrue(activity.isFinishing());
        }
    }
}
