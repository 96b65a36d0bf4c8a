package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import testsupport.WalletTaps;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCouponActivityTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aNewWalletsCouponPageTopsItUpWithAKeptCouponAndTheResultShowsTheAmount() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepWalletCoupon("SPRING24", 500);
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get());
                 ActivityController<CustomerTopUpByCouponActivity> controller = couponPage(backend, wallet.get())) {
                CustomerTopUpByCouponActivity activity = controller.get();
                Button activate = activity.findViewById(R.id.couponActivation_activate);
                assertFalse(activate.isEnabled());
                ((EditText) activity.findViewById(R.id.couponActivation_code)).setText("SPRING24");
                assertTrue(activate.isEnabled());

                activate.performClick();

                // The kept coupon tops up the wallet with its amount, which the result shows; the
                // wallet's list shows the new balance.
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                assertEquals(500L, backend.wallets.get("wallet-1").balance);
                assertEquals(View.GONE, activity.findViewById(R.id.couponActivation_error).getVisibility());
                Intent result = shadowOf(activity).getNextStartedActivity();
                assertEquals("5.00 USD", statusAmount(result));
                RecyclerView wallets = wallet.get().findViewById(R.id.wallet_list);
                await(() -> "$5.00".equals(WalletTaps.text(wallets, 0, R.id.wallet_row_subtitle)));
                // The coupon's page closes once the result is closed.
                assertFalse(activity.isFinishing());
                shadowOf(activity).receiveResult(result, android.app.Activity.RESULT_CANCELED, null);
                await(activity::isFinishing);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void anUnknownCouponKeepsThePageWithTheReason() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get());
                 ActivityController<CustomerTopUpByCouponActivity> controller = couponPage(backend, wallet.get())) {
                CustomerTopUpByCouponActivity activity = controller.get();
                ((EditText) activity.findViewById(R.id.couponActivation_code)).setText("WINTER");
                activity.findViewById(R.id.couponActivation_activate).performClick();

                // The backend keeps no such coupon: the error says so, nothing is paid, and the page
                // stays for another code (no result opens).
                TextView error = activity.findViewById(R.id.couponActivation_error);
                await(() -> error.getVisibility() == View.VISIBLE);
                assertEquals("The coupon was not applied (there is no such coupon)", error.getText().toString());
                await(() -> activity.findViewById(R.id.couponActivation_progress).getVisibility() == View.GONE);
                assertFalse(activity.isFinishing());
                assertNull(shadowOf(activity).peekNextStartedActivity());
                assertEquals(0L, backend.wallets.get("wallet-1").balance);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    /**
     * The wallet's merchant offers the coupon top-up only: the wallet's add row opens the wallet on
     * the backend, and its top-up opens the coupon's page.
     */
    private static ActivityController<CustomerTopUpByCouponActivity> couponPage(BackendServer backend,
            CustomerWalletActivity wallet) throws Exception {
        backend.walletTopUpGateways.clear();
        backend.walletTopUpGateways.put("BY_COUPON", "coupon");
        Intent opened = WalletTaps.createWallet(wallet);
        assertEquals(CustomerTopUpByCouponActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerTopUpByCouponActivity.class, opened).setup();
    }

    /** Opens the top-up's result and gives the amount it showed, after its title, message and details; Done closes it. */
    private static String statusAmount(Intent opened) {
        assertEquals(TopUpStatusActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityController<TopUpStatusActivity> controller =
                     Robolectric.buildActivity(TopUpStatusActivity.class, opened).setup()) {
            TopUpStatusActivity status = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Top-up with a coupon", text(status, R.id.top_up_status_header_item));
            assertEquals("Amount added to your wallet", text(status, R.id.top_up_status_header_balance_item));
            assertEquals("Paid with a coupon", text(status, R.id.top_up_status_header_bottom_space_item));
            assertEquals("Done", text(status, R.id.top_up_status_info_item));
            String amount = text(status, R.id.top_up_status_header_top_space_item);
            status.findViewById(R.id.top_up_status_info_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(status.isFinishing());
            return amount;
        }
    }

    private static String text(TopUpStatusActivity status, int id) {
        return ((TextView) status.findViewById(id)).getText().toString();
    }
}
