package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.factory.CardRepository;
import app.order2.OrderStream;

import com.lanviren.taxi.passenger.R;

import model.WaypointAddress;
import model.WaypointKind;

import navigation.RouteEditArgs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

import stubs.PlacesHost;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditWaypointsActivityTest {

    @After
    public void forgetSavedPlaces() {
        PlacesHost.SAVED.clear();
    }

    @Test
    public void pickingASavedPlaceMakesItTheOrdersPickup() {
        // The user's saved place, as the places host lists it.
        WaypointAddress home = new WaypointAddress(WaypointKind.ADDRESS_POINT);
        home.title = "Home";
        PlacesHost.SAVED.add(home);
        try (ActivityController<PassengerOrderSummaryActivity> summary =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            // The order screen opens the address picker for its order's pickup (mode 3).
            OrderStream order = new OrderStream(new StopList(), null);
            new CardRepository(summary.get()).openAddressPicker(summary.get(), order, new RouteEditArgs(3, 0)).test();
            Intent opened = shadowOf(summary.get()).getNextStartedActivity();

            try (ActivityController<PassengerEditWaypointsActivity> controller =
                         Robolectric.buildActivity(PassengerEditWaypointsActivity.class, opened).setup()) {
                PassengerEditWaypointsActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.edit_waypoints_list);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                assertEquals(1, list.getAdapter().getItemCount());
                View row = list.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("Home", ((TextView) row).getText().toString());

                row.performClick();

                assertSame(home, order.orderManager.pointAt(0).address);
                assertEquals("Home", ((EditText) activity.findViewById(R.id.edit_waypoints_pickupField)).getText().toString());
            }
        }
    }
}
