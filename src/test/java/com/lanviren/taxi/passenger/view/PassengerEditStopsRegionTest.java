package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.FieldRequirement;
import app.domain.ResultItem;
import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.factory.ProviderSupplier;
import app.order2.OrderStream;
import app.region.RegionInfoContainer;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import model.Waypoint;
import model.WaypointType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditStopsRegionTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theOnlyStopCanBeDeletedWhereTheRegionDoesNotRequireADestination() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionDestination = FieldRequirement.OPTIONAL;
            try (ActivityController<PassengerOrderSummaryActivity> summary =
                         Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
                // The order's pickup and its one stop; the backend is asked for the pickup's region.
                StopList stops = new StopList();
                stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5200, 13.4050), null)));
                stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5070, 13.3320), null)));
                OrderStream order = new OrderStream(stops, null);
                await(() -> order.regionInfo.getValue() != RegionInfoContainer.EMPTY);

                CardRepository router = new CardRepository(summary.get());
                router.launch(summary.get(), new ProviderSupplier(router, order, 2),
                        new PassengerRouteConsumer(router, 16)).test();
                Intent opened = shadowOf(summary.get()).getNextStartedActivity();
                try (ActivityController<PassengerEditStopsActivity> controller =
                             Robolectric.buildActivity(PassengerEditStopsActivity.class, opened).setup()) {
                    RecyclerView list = controller.get().findViewById(R.id.rvStops);
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    list.layout(0, 0, 1080, 1920);
                    assertEquals(1, list.getAdapter().getItemCount());
                    View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stop_delete);
                    assertEquals(View.VISIBLE, delete.getVisibility());

                    delete.performClick();

                    assertEquals(1, stops.size());
                }
            }
        }
    }
}
