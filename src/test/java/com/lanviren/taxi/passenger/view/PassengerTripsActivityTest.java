package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checkout.GroupHeader;

import com.lanviren.taxi.passenger.R;

import java.util.Arrays;

import lists.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripsActivityTest {

    @Test
    public void tripsListTitlesTheActiveAndPastGroups() {
        try (ActivityController<PassengerTripsActivity> controller =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            RecyclerListView list = (RecyclerListView) controller.get().tripsList.getValue();
            list.submitList(Arrays.asList(new GroupHeader(GroupHeader.ACTIVE), new GroupHeader(GroupHeader.PAST)));
            RecyclerView view = list.recyclerView;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);

            assertEquals(2, view.getChildCount());
            assertEquals("Active", ((TextView) view.getChildAt(0).findViewById(R.id.txt_trips_header_title)).getText().toString());
            assertEquals("Past trips", ((TextView) view.getChildAt(1).findViewById(R.id.txt_trips_header_title)).getText().toString());
        }
    }

    @Test
    public void theTripsPresenterTitlesTheScreenAndItsBackButtonClosesIt() {
        try (ActivityController<PassengerTripsActivity> controller =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            PassengerTripsActivity activity = controller.get();
            assertEquals(activity.getString(R.string.wallet_payments_title),
                    ((TextView) activity.findViewById(R.id.trips_toolbar)).getText().toString());

            activity.findViewById(R.id.screen_backButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
        }
    }
}
