package com.lanviren.taxi.android.presentation.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {

    @Test
    public void theMethodOpensItsFormAndATypedAmountEnablesContinueWhichOpensTheConfirmation() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(TopUpActivity.EXTRA_METHOD, "BY_PIX")
                .putExtra(TopUpActivity.EXTRA_GATEWAY, "pix-gateway")
                .putExtra(TopUpActivity.EXTRA_WALLET, "wallet-1");
        try (ActivityController<TopUpActivity> controller =
                     Robolectric.buildActivity(TopUpActivity.class, start).setup()) {
            TopUpActivity activity = controller.get();
            Button next = activity.buttonView.getValue();
            assertFalse(next.isEnabled());

            // The Pix account: a tap asks for the payer's details again.
            activity.displayControl.getValue().view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PixDetailsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            activity.inputView.getValue().setText("25");
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(activity.presenter.enteredAmount);
            // The typed digits are the amount in hundredths (the field shifts them in as cents).
            assertEquals(25L, activity.presenter.enteredAmount.amount);
            assertTrue(next.isEnabled());

            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent confirmation = shadowOf(activity).getNextStartedActivity();
            assertEquals(TopUpConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
            assertFalse(activity.isFinishing());
        }
    }
}
