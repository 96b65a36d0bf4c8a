package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerNotEnoughFoundsActivityTest {

    @Test
    public void itemsAndButtonsAreTheScreensViewsByTheirNumericIds() {
        try (ActivityController<CustomerNotEnoughFoundsActivity> controller =
                     Robolectric.buildActivity(CustomerNotEnoughFoundsActivity.class).setup()) {
            CustomerNotEnoughFoundsActivity activity = controller.get();

            activity.firstItem.getValue().setValue("Not enough funds");
            activity.topUpButton.getValue().setEnabled(false);

            assertEquals("Not enough funds", ((TextView) activity.findViewById(2131362439)).getText().toString());
            assertFalse(activity.findViewById(2131362441).isEnabled());
        }
    }
}
