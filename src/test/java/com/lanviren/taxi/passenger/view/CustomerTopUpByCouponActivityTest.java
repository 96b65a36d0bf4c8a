package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCouponActivityTest {

    @Test
    public void aTypedCodeAllowsActivationAndADeclinedWalletShowsTheError() {
        try (ActivityController<CustomerTopUpByCouponActivity> controller =
                     Robolectric.buildActivity(CustomerTopUpByCouponActivity.class).setup()) {
            CustomerTopUpByCouponActivity activity = controller.get();
            Button activate = activity.findViewById(R.id.couponActivation_activate);
            assertFalse(activate.isEnabled());

            ((EditText) activity.findViewById(R.id.couponActivation_code)).setText("SPRING24");
            assertTrue(activate.isEnabled());
            assertEquals("SPRING24", activity.presenter.couponCode);

            activate.performClick();

            TextView error = activity.findViewById(R.id.couponActivation_error);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(activity.getString(R.string.coupon_activation_wallet_error), error.getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.couponActivation_progress).getVisibility());
            assertFalse(activity.isFinishing());
        }
    }
}
