package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.confirm.ConfirmScreen;
import app.dispatch3.ScreenFeature;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopUpConfirmationActivityTest {

    @Test
    public void confirmingTheTopUpItsScreenOpenedForIsDeclined() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(TopUpActivity.EXTRA_METHOD, "BY_PIX")
                .putExtra(TopUpActivity.EXTRA_GATEWAY, "pix-gateway")
                .putExtra(TopUpActivity.EXTRA_WALLET, "wallet-1");
        try (ActivityController<TopUpActivity> topUp =
                     Robolectric.buildActivity(TopUpActivity.class, start).setup()) {
            topUp.get().inputView.getValue().setText("25");
            shadowOf(Looper.getMainLooper()).idle();
            topUp.get().buttonView.getValue().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(topUp.get()).getNextStartedActivity();

            try (ActivityController<TopUpConfirmationActivity> controller =
                         Robolectric.buildActivity(TopUpConfirmationActivity.class, opened).setup()) {
                TopUpConfirmationActivity activity = controller.get();
                assertNotNull(activity.getPresenter());
                Button confirm = activity.panelView.getValue();
                assertTrue(confirm.isEnabled());
                // The amount to be paid, as the top-up screen took it.
                assertFalse(activity.secondLabelView.getValue().getText().toString().isEmpty());

                confirm.performClick();
                shadowOf(Looper.getMainLooper()).idle();

                // No payment is taken here: the top-up fails, the error is shown and the screen stays.
                ConfirmScreen screen = (ConfirmScreen) ((ScreenFeature) activity.getPresenter().hostView).model;
                assertNotNull(screen.dialogs.current);
                assertNotEquals(Boolean.TRUE, activity.getPresenter().pendingResult);
                assertFalse(activity.getPresenter().inProgress);
                assertFalse(activity.isFinishing());
            }
        }
    }
}
