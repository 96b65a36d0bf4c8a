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


import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerDefaultTipActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void aTipPickedOnTheWalletIsMarkedWhenReopenedAndGoesWithTheNextOrder() throws Exception {
        // The order is paid in cash (the wallet has no balance to pay it).
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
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

                // The next order, booked by taps from the main screen, goes to the backend with the tip.
                testsupport.Booking.book(main.get(), "Office", "COMFORT");
                await(() -> !backend.orders.isEmpty());
                assertEquals(15.0, backend.orders.values().iterator().next().tips, 0.0);
            }
        }
    }

    @Test
    public void eachTipPickedAfterAnOrderGoesWithTheNextOne() throws Exception {
        try (BackendServer backend = testsupport.Booking.cashRegion()) {
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // An order booked with no tip picked carries none.
                assertEquals(0.0, bookedTip(main.get(), backend), 0.0);
                // 10 %, then 5 %, picked on the wallet's tips: each goes with the order booked next.
                assertEquals(10.0, pickThenBook(main.get(), backend, 1), 0.0);
                assertEquals(5.0, pickThenBook(main.get(), backend, 0), 0.0);
            }
        }
    }

    /** Picks the tip at the position of the wallet's tips, then books: the new order's tip. */
    private static double pickThenBook(PassengerMainActivity main, BackendServer backend, int position) throws Exception {
        try (ActivityController<PassengerDefaultTipActivity> tips = openTips(main)) {
            laidOut(tips.get().findViewById(R.id.bind_tips_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
            await(tips.get()::isFinishing);
        }
        return bookedTip(main, backend);
    }

    /** Books from the main screen to the saved Office: the tip of the order the backend keeps. */
    private static double bookedTip(PassengerMainActivity main, BackendServer backend) throws Exception {
        java.util.Set<String> before = new java.util.HashSet<>(backend.orders.keySet());
        testsupport.Booking.book(main, "Office", "COMFORT");
        await(() -> backend.orders.size() > before.size());
        for (String id : backend.orders.keySet()) {
            if (!before.contains(id)) {
                return backend.orders.get(id).tips;
            }
        }
        throw new AssertionError("No new order");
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
