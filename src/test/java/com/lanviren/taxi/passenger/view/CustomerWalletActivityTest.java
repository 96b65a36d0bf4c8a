package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletActivityTest {

    @Test
    public void aWalletWithoutWalletsOffersTheDefaultTipAndOpensIt() {
        try (ActivityController<CustomerWalletActivity> controller =
                     Robolectric.buildActivity(CustomerWalletActivity.class).setup()) {
            CustomerWalletActivity activity = controller.get();
            RecyclerView wallets = activity.findViewById(R.id.wallet_list);
            RecyclerView actions = activity.findViewById(R.id.wallet_actions);
            layOut(wallets);
            layOut(actions);
            assertEquals(0, wallets.getAdapter().getItemCount());
            assertEquals(1, actions.getAdapter().getItemCount());

            actions.findViewHolderForAdapterPosition(0).itemView.performClick();

            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(PassengerDefaultTipActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
