package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.FieldRequirement;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.PlacesHost;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditStopsRegionTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        PlacesHost.SAVED.clear();
    }

    @Test
    public void theOnlyStopCanBeDeletedWhereTheRegionDoesNotRequireADestination() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        Booking.savePlace("Gym", 52.5300, 13.4200);
        Booking.savePlace("Park", 52.5150, 13.3500);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionDestination = FieldRequirement.OPTIONAL;
            backend.maxWaypoints = 4;
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                // The order's pickup and three stops: its stops field opens the stops screen.
                for (String stop : new String[] {"Gym", "Park"}) {
                    summary.get().findViewById(R.id.order_summary_addStopInlineButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Booking.pickPlace(summary.get(), stop);
                }
                summary.get().findViewById(R.id.order_summary_stopsField).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerEditStopsActivity> controller = Robolectric.buildActivity(
                        PassengerEditStopsActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                    RecyclerView list = controller.get().findViewById(R.id.rvStops);
                    for (int deleted = 0; deleted < 2; deleted++) {
                        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stop_delete).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        layOut(list);
                    }
                    // One stop is left; the region does not require a destination, so it may go too.
                    assertEquals(1, list.getAdapter().getItemCount());
                    View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stop_delete);
                    assertEquals(View.VISIBLE, delete.getVisibility());

                    delete.performClick();

                    assertEquals(1, main.get().presenter.stackTracker.stopList.size());
                }
            }
        }
    }

    @Test
    public void aStopIsAddedOnTheSummaryInTheBackendsDefaultRegion() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        Booking.savePlace("Gym", 52.5300, 13.4200);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                View addStop = summary.get().findViewById(R.id.order_summary_addStopInlineButton);
                assertEquals(View.VISIBLE, addStop.getVisibility());
                addStop.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Booking.pickPlace(summary.get(), "Gym");
                // The route: the pickup, the office and the gym.
                assertEquals(3, main.get().presenter.stackTracker.stopList.size());
            }
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
