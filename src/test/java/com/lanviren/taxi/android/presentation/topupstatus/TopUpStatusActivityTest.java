package com.lanviren.taxi.android.presentation.topupstatus;

import static org.junit.Assert.assertEquals;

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
}
