package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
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
