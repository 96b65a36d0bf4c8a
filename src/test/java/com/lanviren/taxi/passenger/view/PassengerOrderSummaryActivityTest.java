package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.passenger.ui.OrderSummaryHolder;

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
}
