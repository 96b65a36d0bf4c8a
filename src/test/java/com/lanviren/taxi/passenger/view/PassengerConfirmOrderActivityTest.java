package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.base.BaseMapFragment;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerConfirmOrderActivityTest {

    @Test
    public void pinContentFollowsThePinOnTheMap() {
        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class).setup()) {
            PassengerConfirmOrderActivity activity = controller.get();
            assertTrue(activity.getPresenter().getValue() instanceof BaseMapFragment);
            View pin = activity.findViewById(R.id.apvPin);
            View pinContent = activity.findViewById(R.id.vPinContent);

            pin.setVisibility(View.GONE);
            assertEquals(View.GONE, pinContent.getVisibility());

            pin.setVisibility(View.VISIBLE);
            assertEquals(View.VISIBLE, pinContent.getVisibility());
        }
    }
}
