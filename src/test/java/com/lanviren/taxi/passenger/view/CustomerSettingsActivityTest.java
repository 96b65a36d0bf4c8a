package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import decoration.ViewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerSettingsActivityTest {

    @Test
    public void settingsListIsTheScreensListWithTheListDividerBetweenRows() {
        try (ActivityController<CustomerSettingsActivity> controller =
                     Robolectric.buildActivity(CustomerSettingsActivity.class).setup()) {
            CustomerSettingsActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.primary_items);

            assertSame(list, activity.primaryItems.getValue().recyclerView);
            assertEquals(1, list.getItemDecorationCount());
            assertTrue(list.getItemDecorationAt(0) instanceof ViewConfig);
            assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.list_divider),
                    ((ViewConfig) list.getItemDecorationAt(0)).dividerHeight);
        }
    }
}
