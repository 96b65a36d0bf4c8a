package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CheckoutPresenter;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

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
            // No wallet is known (no backend answers here): the list holds only the row that adds one.
            assertEquals(1, wallets.getAdapter().getItemCount());
            assertEquals(1, actions.getAdapter().getItemCount());

            actions.findViewHolderForAdapterPosition(0).itemView.performClick();

            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(PassengerDefaultTipActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void creatingAWalletShowsItWithItsBalance() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<CustomerWalletActivity> controller =
                         Robolectric.buildActivity(CustomerWalletActivity.class).setup()) {
                CustomerWalletActivity activity = controller.get();
                RecyclerView wallets = activity.findViewById(R.id.wallet_list);
                layOut(wallets);
                // The passenger has no wallet yet: the only row adds one.
                assertEquals(1, wallets.getAdapter().getItemCount());
                assertEquals(((CheckoutPresenter) activity.getPresenter().binding).labels().createWalletText(),
                        ((TextView) wallets.findViewHolderForAdapterPosition(0).itemView).getText().toString());

                wallets.findViewHolderForAdapterPosition(0).itemView.performClick();

                await(() -> wallets.getAdapter().getItemCount() == 2);
                // The backend opened the passenger's wallet with nothing on it, and the list shows it
                // with its balance, above the add row.
                assertEquals(1, backend.wallets.size());
                assertEquals(0L, backend.wallets.get("wallet-1").balance);
                layOut(wallets);
                NumberFormat usd = NumberFormat.getCurrencyInstance(Locale.getDefault());
                usd.setCurrency(java.util.Currency.getInstance("USD"));
                assertEquals("wallet-1 " + usd.format(0),
                        ((TextView) wallets.findViewHolderForAdapterPosition(0).itemView).getText().toString());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    private final String[] builtIn = DefaultUrls.URLS;

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
