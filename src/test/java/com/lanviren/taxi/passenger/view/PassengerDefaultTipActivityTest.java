package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ResultItem;
import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.Set;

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
public class PassengerDefaultTipActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aTipPickedOnTheWalletIsMarkedWhenReopenedAndGoesWithTheNextOrder() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // The wallet's tip row opens the tips; picking 15 % keeps it and closes them.
                try (ActivityController<PassengerDefaultTipActivity> tips = openTips(main.get())) {
                    assertEquals(tips.get().getString(R.string.strings_tips_title),
                            ((TextView) tips.get().findViewById(R.id.bind_tips_header)).getText().toString());
                    RecyclerView list = laidOut(tips.get().findViewById(R.id.bind_tips_list));
                    assertEquals(4, list.getAdapter().getItemCount());
                    assertFalse(list.findViewHolderForAdapterPosition(2).itemView.isActivated());
                    TextView fifteen = (TextView) list.findViewHolderForAdapterPosition(2).itemView;
                    assertEquals("15 %", fifteen.getText().toString());
                    fifteen.performClick();
                    await(tips.get()::isFinishing);
                }
                // Reopened, the tips mark the one picked.
                try (ActivityController<PassengerDefaultTipActivity> tips = openTips(main.get())) {
                    RecyclerView list = laidOut(tips.get().findViewById(R.id.bind_tips_list));
                    await(() -> list.findViewHolderForAdapterPosition(2).itemView.isActivated());
                    assertFalse(list.findViewHolderForAdapterPosition(1).itemView.isActivated());
                }

                // The next order, made from the main screen, goes to the backend with the tip.
                main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                OrderStream order = main.get().presenter.stackTracker;
                StopList stops = order.stopList;
                stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5070, 13.3320), null)));
                stops.set(0, stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5200, 13.4050), null)));
                try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                        PassengerEditWaypointsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    edit.get().finish();
                }
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                        PassengerOrderSummaryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                try (ActivityController<PassengerConfirmOrderActivity> ride = Robolectric.buildActivity(
                        PassengerConfirmOrderActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    order.state.update(Set.of("STATE_PICKUP_WAYPOINT_OK", "STATE_DROPOFF_WAYPOINTS_OK"));
                    ride.get().findViewById(R.id.confirmOrder_confirmButton).performClick();
                    await(() -> !backend.orders.isEmpty());
                    assertEquals(15.0, backend.orders.values().iterator().next().tips, 0.0);
                }
            }
        }
    }

    /** The main screen's wallet button opens the wallet (after its onboarding the first time), whose first action row opens the tips. */
    private static ActivityController<PassengerDefaultTipActivity> openTips(PassengerMainActivity main) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_walletButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(CustomerWalletInfoActivity.class.getName())) {
            try (ActivityController<CustomerWalletInfoActivity> onboarding =
                         Robolectric.buildActivity(CustomerWalletInfoActivity.class, next).setup()) {
                onboarding.get().findViewById(R.id.bind_summary_backButton).performClick();
                onboarding.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(main).getNextStartedActivity();
        }
        // The wallet stays open under the tips.
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, next).setup().get();
        RecyclerView actions = laidOut(wallet.findViewById(R.id.wallet_actions));
        actions.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tips = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PassengerDefaultTipActivity.class.getName(), tips.getComponent().getClassName());
        return Robolectric.buildActivity(PassengerDefaultTipActivity.class, tips).setup();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
