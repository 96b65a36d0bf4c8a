package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fare.FareInfo;
import app.fare.HeaderListItem;
import app.fare.InfoListItem;
import app.passenger.ui.FaresDividerFilter;
import app.section.ComparableItem;

import com.lanviren.taxi.passenger.R;

import java.util.Arrays;
import java.util.List;

import lists.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerFaresActivityTest {

    @Test
    public void faresListShowsGroupsWithDividersBetweenTheirFares() {
        try (ActivityController<PassengerFaresActivity> controller =
                     Robolectric.buildActivity(PassengerFaresActivity.class).setup()) {
            RecyclerListView list = (RecyclerListView) controller.get().getLazyComponent10().getValue();
            List<ComparableItem> rows = Arrays.asList(
                    new HeaderListItem("Day", null),
                    new InfoListItem(new FareInfo(6, null), null),
                    new InfoListItem(new FareInfo(5, null), null),
                    new HeaderListItem("Night", null),
                    new InfoListItem(new FareInfo(6, null), null));
            list.submitList(rows);
            RecyclerView view = list.recyclerView;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);

            assertEquals(5, view.getChildCount());
            assertEquals("Day", ((TextView) view.getChildAt(0).findViewById(R.id.txt_fare_header_title)).getText().toString());
            assertEquals("Minimum fare", ((TextView) view.getChildAt(1).findViewById(R.id.txt_fare_info_name)).getText().toString());
            assertEquals("Maximum fare", ((TextView) view.getChildAt(2).findViewById(R.id.txt_fare_info_name)).getText().toString());

            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 0));
            assertTrue(FaresDividerFilter.INSTANCE.hasDivider(view, 1));
            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 2));
            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 4));
        }
    }
}
