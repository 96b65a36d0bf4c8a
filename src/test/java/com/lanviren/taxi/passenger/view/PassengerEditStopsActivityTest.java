package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.factory.ProviderSupplier;
import app.order2.OrderStream;

import com.lanviren.taxi.passenger.R;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;

import model.StopRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stops.StopEntry;
import stops.StopList;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditStopsActivityTest {

    @Test
    public void deletingAStopTakesItOffTheOrderAndDoneEndsTheLaunch() {
        try (ActivityController<PassengerOrderSummaryActivity> summary =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            // The order summary's order: the pickup and three stops; more than three points open
            // the stops screen (ProviderSupplier 2, route 16).
            StopList stops = new StopList();
            for (int i = 0; i < 4; i++) {
                stops.push(new StopEntry(stops, new StopRef(null), Maybe.empty()));
            }
            OrderStream order = new OrderStream(stops, null);
            CardRepository router = new CardRepository(summary.get());
            TestObserver<Object> launch = router.launch(summary.get(), new ProviderSupplier(router, order, 2),
                    new PassengerRouteConsumer(router, 16)).test();
            Intent opened = shadowOf(summary.get()).getNextStartedActivity();

            try (ActivityController<PassengerEditStopsActivity> controller =
                         Robolectric.buildActivity(PassengerEditStopsActivity.class, opened).setup()) {
                PassengerEditStopsActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.rvStops);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                assertEquals(3, list.getAdapter().getItemCount());
                StopEntry second = stops.itemAt(2);

                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stop_delete).performClick();

                assertEquals(3, stops.size());
                assertFalse(stops.items.contains(second));
                assertEquals(2, list.getAdapter().getItemCount());

                activity.findViewById(R.id.btnStopsDone).performClick();
                assertTrue(activity.isFinishing());
                controller.pause().stop().destroy();
                launch.assertValue(activity.presenter);
            }
        }
    }
}
