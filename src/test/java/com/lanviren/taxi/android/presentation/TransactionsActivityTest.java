package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import testsupport.WalletTaps;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerTopUpByCouponActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theWalletsTransactionsRowShowsTheTopUpByItsKindAndAPickedFilterAndATransactionOpensItsDetails() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = toppedUpWallet(backend, main.get())) {
                Intent opened = tapTransactions(wallet.get());
                try (ActivityController<TransactionsActivity> controller =
                             Robolectric.buildActivity(TransactionsActivity.class, opened).setup()) {
                    TransactionsActivity activity = controller.get();
                    assertEquals("Transactions", ((TextView) activity.findViewById(R.id.transactions_title)).getText().toString());
                    RecyclerView filters = WalletTaps.laidOut(activity.findViewById(R.id.transactions_filterList));
                    RecyclerView list = activity.findViewById(R.id.transactions_list);
                    assertEquals(4, filters.getAdapter().getItemCount());
                    assertEquals("All", WalletTaps.text(filters, 0, android.R.id.text1));
                    assertEquals("Top-ups", WalletTaps.text(filters, 1, android.R.id.text1));
                    assertEquals("Payments", WalletTaps.text(filters, 2, android.R.id.text1));
                    assertEquals("Fines", WalletTaps.text(filters, 3, android.R.id.text1));
                    // All the wallet's transactions: the month's header and the coupon's top-up.
                    await(() -> WalletTaps.laidOut(list).getAdapter().getItemCount() == 2);
                    assertEquals("Top-up", WalletTaps.text(list, 1, android.R.id.text1));
                    assertEquals("5.00 USD", WalletTaps.text(list, 1, android.R.id.text2));

                    WalletTaps.row(filters, 2).findViewById(android.R.id.text1).performClick();
                    await(() -> WalletTaps.laidOut(list).getAdapter().getItemCount() == 0);
                    WalletTaps.row(filters, 1).findViewById(android.R.id.text1).performClick();
                    await(() -> WalletTaps.laidOut(list).getAdapter().getItemCount() == 2);

                    WalletTaps.row(list, 1).performClick();
                    Intent details = shadowOf(activity).getNextStartedActivity();
                    // The details are titled with the kind's words, as the list shows it.
                    try (ActivityController<TransactionDetailsActivity> shown = WalletTaps.follow(details, TransactionDetailsActivity.class)) {
                        assertEquals("Top-up", ((TextView) shown.get().findViewById(R.id.transactionDetails_title)).getText().toString());
                    }
                }
            }
        }
    }

    @Test
    public void theTransactionsPageShowsNoSpinnerOnceLoadedAndItsBackArrowClosesIt() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get())) {
                WalletTaps.createWallet(wallet.get());
                try (ActivityController<TransactionsActivity> controller =
                             Robolectric.buildActivity(TransactionsActivity.class, tapTransactions(wallet.get())).setup()) {
                    TransactionsActivity activity = controller.get();
                    await(() -> WalletTaps.laidOut(activity.findViewById(R.id.transactions_list)).getAdapter().getItemCount() == 0);
                    assertEquals(android.view.View.GONE, activity.findViewById(R.id.transactions_progress).getVisibility());
                    android.widget.ImageButton back = activity.findViewById(R.id.screen_backButton);
                    assertTrue(back.getDrawable() != null);
                    back.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(activity.isFinishing());
                    assertEquals(1, backend.wallets.size());
                }
            }
        }
    }

    @Test
    public void removingTheWalletOnItsTransactionsTakesItsBalanceOffTheWalletAndTheMainScreen() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = toppedUpWallet(backend, main.get())) {
                RecyclerView wallets = wallet.get().findViewById(R.id.wallet_list);
                await(() -> "$5.00".equals(WalletTaps.text(wallets, 0, R.id.wallet_row_subtitle)));
                TextView mainButton = main.get().findViewById(R.id.passenger_main_walletButton);
                assertEquals("$5.00", mainButton.getText().toString());
                Intent opened = tapTransactions(wallet.get());
                try (ActivityController<TransactionsActivity> controller =
                             Robolectric.buildActivity(TransactionsActivity.class, opened).setup()) {
                    controller.get().findViewById(R.id.transactions_removeCardButton).performClick();
                    await(controller.get()::isFinishing);
                }
                assertTrue(backend.wallets.isEmpty());
                // The wallets are asked anew: the list holds only the row that adds one.
                await(() -> WalletTaps.laidOut(wallets).getAdapter().getItemCount() == 1);
                // The main screen's wallet button no longer shows the balance: it offers the wallet again.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("Pay from the wallet", mainButton.getText().toString());
            }
        }
    }

    /**
     * Opens the wallet from the main screen and makes it, its merchant offering the coupon top-up
     * only, and tops it up with a coupon the backend keeps (5.00 USD).
     */
    private static ActivityController<CustomerWalletActivity> toppedUpWallet(BackendServer backend, PassengerMainActivity main)
            throws Exception {
        backend.walletTopUpGateways.clear();
        backend.walletTopUpGateways.put("BY_COUPON", "coupon");
        backend.keepWalletCoupon("SPRING24", 500);
        ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main);
        Intent couponPage = WalletTaps.createWallet(wallet.get());
        try (ActivityController<CustomerTopUpByCouponActivity> coupon =
                     Robolectric.buildActivity(CustomerTopUpByCouponActivity.class, couponPage).setup()) {
            ((EditText) coupon.get().findViewById(R.id.couponActivation_code)).setText("SPRING24");
            coupon.get().findViewById(R.id.couponActivation_activate).performClick();
            await(() -> backend.wallets.get("wallet-1").balance == 500);
        }
        return wallet;
    }

    /** Taps the wallet's Transactions row (its last action) and gives the screen it opened. */
    private static Intent tapTransactions(CustomerWalletActivity wallet) throws Exception {
        RecyclerView actions = wallet.findViewById(R.id.wallet_actions);
        await(() -> WalletTaps.laidOut(actions).getAdapter().getItemCount() == 2);
        assertEquals("Transactions", WalletTaps.text(actions, 1, R.id.wallet_action_label));
        WalletTaps.row(actions, 1).performClick();
        await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent opened = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionsActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }
}
