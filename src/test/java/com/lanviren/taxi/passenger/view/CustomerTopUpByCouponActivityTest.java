package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ResponseCode;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCouponActivityTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aTypedCodeAllowsActivationAnUnknownCouponShowsTheErrorAndAKeptOneTopsUpTheWallet() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<CustomerTopUpByCouponActivity> controller =
                         Robolectric.buildActivity(CustomerTopUpByCouponActivity.class).setup()) {
                CustomerTopUpByCouponActivity activity = controller.get();
                Button activate = activity.findViewById(R.id.couponActivation_activate);
                assertFalse(activate.isEnabled());

                ((EditText) activity.findViewById(R.id.couponActivation_code)).setText("SPRING24");
                assertTrue(activate.isEnabled());
                assertEquals("SPRING24", activity.presenter.couponCode);

                // The wallet is created on the backend; the backend keeps no such coupon, so nothing is paid.
                activate.performClick();

                TextView error = activity.findViewById(R.id.couponActivation_error);
                await(() -> error.getVisibility() == View.VISIBLE);
                assertEquals(activity.getString(R.string.coupon_activation_top_up_error, ResponseCode.NOT_FOUND),
                        error.getText().toString());
                // The flow goes on to the top-up's result screen, with the coupon not applied.
                assertEquals(Boolean.FALSE, activity.presenter.couponApplied);
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(TopUpStatusActivity.class.getName(), opened.getComponent().getClassName());
            }
            // A coupon the backend keeps tops up the wallet with its amount, and the result opens.
            backend.keepWalletCoupon("SPRING24", 500);
            try (ActivityController<CustomerTopUpByCouponActivity> controller =
                         Robolectric.buildActivity(CustomerTopUpByCouponActivity.class).setup()) {
                CustomerTopUpByCouponActivity activity = controller.get();
                ((EditText) activity.findViewById(R.id.couponActivation_code)).setText("SPRING24");
                activity.findViewById(R.id.couponActivation_activate).performClick();
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                assertEquals(Boolean.TRUE, activity.presenter.couponApplied);
                assertEquals(View.GONE, activity.findViewById(R.id.couponActivation_error).getVisibility());
                assertEquals(500, backend.wallets.get("wallet-1").balance);
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(TopUpStatusActivity.class.getName(), opened.getComponent().getClassName());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
