package com.lanviren.taxi.android.presentation.topupstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopUpStatusActivityTest {

    @Test
    public void statusLinesAndInfoButtonShowWhatTheirHoldersBind() {
        try (ActivityController<TopUpStatusActivity> controller =
                     Robolectric.buildActivity(TopUpStatusActivity.class).setup()) {
            TopUpStatusActivity activity = controller.get();

            activity.secondLabelView.getValue().setValue("Balance: 12.50");
            activity.buttonView.getValue().setVisible(false);

            TextView balance = activity.findViewById(R.id.top_up_status_header_balance_item);
            assertEquals("Balance: 12.50", balance.getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.top_up_status_info_item).getVisibility());
        }
    }

    @Test
    public void showsTheTopUpItWasOpenedForAndDoneCloses() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(TopUpStatusActivity.EXTRA_METHOD, "BY_CARD")
                .putExtra(TopUpStatusActivity.EXTRA_AMOUNT, 2500L)
                .putExtra(TopUpStatusActivity.EXTRA_CURRENCY, "EUR");
        try (ActivityController<TopUpStatusActivity> controller =
                     Robolectric.buildActivity(TopUpStatusActivity.class, start).setup()) {
            TopUpStatusActivity activity = controller.get();
            String amount = ((TextView) activity.findViewById(R.id.top_up_status_header_top_space_item)).getText().toString();
            assertTrue(amount, amount.contains("25"));

            activity.findViewById(R.id.top_up_status_info_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
