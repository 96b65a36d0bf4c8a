package com.lanviren.taxi.android.presentation.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsActivityTest {

    @Test
    public void showsTheTransactionAndBackClosesTheScreen() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(TransactionDetailsActivity.EXTRA_TITLE, "Top-up")
                .putExtra(TransactionDetailsActivity.EXTRA_AMOUNT, "12.50 EUR")
                .putExtra(TransactionDetailsActivity.EXTRA_TIME, 0L);
        try (ActivityController<TransactionDetailsActivity> controller =
                     Robolectric.buildActivity(TransactionDetailsActivity.class, start).setup()) {
            TransactionDetailsActivity activity = controller.get();
            TextView title = activity.findViewById(R.id.transactionDetails_title);
            TextView amount = activity.findViewById(R.id.transactionDetails_amount);
            assertEquals("Top-up", title.getText().toString());
            assertEquals("12.50 EUR", amount.getText().toString());

            activity.findViewById(R.id.transactionDetails_back).performClick();

            assertTrue(activity.isFinishing());
        }
    }
}
