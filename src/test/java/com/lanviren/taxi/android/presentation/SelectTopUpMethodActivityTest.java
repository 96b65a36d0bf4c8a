package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.WalletTaps;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpMethodActivityTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void withSeveralMethodsThePickedOneOpensItsTopUp() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The backend offers two ways to top up the wallet; the passenger has a Pix account.
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_ZAIN_CASH", "zaincash-gateway");
            backend.walletTopUpGateways.put("BY_PIX", "pix-gateway");
            backend.gatewayAccounts.put("pix-gateway", new BackendServer.GatewayAccount("12345678909", true));
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            SelectTopUpMethodActivity select =
                    WalletTaps.follow(WalletTaps.createWallet(wallet), SelectTopUpMethodActivity.class).get();
            RecyclerView methods = select.findViewById(R.id.topUpMethods_list);
            WalletTaps.laidOut(methods);
            assertEquals(2, methods.getAdapter().getItemCount());
            assertEquals("ZainCash", ((TextView) methods.getChildAt(0)).getText().toString());
            assertEquals("Pix", ((TextView) methods.getChildAt(1)).getText().toString());

            methods.getChildAt(1).performClick();

            assertTrue(select.isFinishing());
            await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
            Intent opened = shadowOf(wallet).getNextStartedActivity();
            TopUpActivity topUp = WalletTaps.follow(opened, TopUpActivity.class).get();
            assertEquals("wallet-1", topUp.presenter.state.origin.value);
            assertEquals("Pay with Pix", ((TextView) topUp.findViewById(R.id.top_up_header)).getText().toString());
            // The Pix account the top-up is paid from, and the method button with its word and icon.
            TextView account = (TextView) topUp.displayControl.getValue().view;
            await(() -> "12345678909".contentEquals(account.getText()));
            Button method = topUp.findViewById(R.id.top_up_action);
            assertEquals(select.getString(R.string.top_up_method), method.getText().toString());
            assertNotNull(method.getCompoundDrawablesRelative()[0]);
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void goPayOfferedWithACouponOpensItsTopUpWhichTheBackendKeepsAndDeclines() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_GOPAY", "gopay-gateway");
            backend.walletTopUpGateways.put("BY_COUPON", "coupon");
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            SelectTopUpMethodActivity select =
                    WalletTaps.follow(WalletTaps.createWallet(wallet), SelectTopUpMethodActivity.class).get();
            RecyclerView methods = WalletTaps.laidOut(select.findViewById(R.id.topUpMethods_list));
            assertEquals("GoPay", ((TextView) methods.getChildAt(0)).getText().toString());
            assertEquals("Coupon", ((TextView) methods.getChildAt(1)).getText().toString());

            methods.getChildAt(0).performClick();

            // GoPay's page opens (its provider offers no method here), with its header above Continue.
            await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
            TopUpActivity topUp = WalletTaps.follow(shadowOf(wallet).getNextStartedActivity(), TopUpActivity.class).get();
            assertEquals("Pay with GoPay", ((TextView) topUp.findViewById(R.id.top_up_header)).getText().toString());
            android.view.ViewGroup page = (android.view.ViewGroup) topUp.findViewById(R.id.top_up_header).getParent();
            assertTrue(page.indexOfChild(topUp.findViewById(R.id.top_up_header)) < page.indexOfChild(topUp.buttonView.getValue()));
            topUp.inputView.getValue().setText("25");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            topUp.buttonView.getValue().performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TopUpConfirmationActivity confirm = WalletTaps.follow(
                    shadowOf(wallet).getNextStartedActivity(), TopUpConfirmationActivity.class).get();
            RecyclerView details = WalletTaps.laidOut(confirm.optionListView.getValue());
            assertEquals("Payment method: GoPay", ((TextView) details.getChildAt(1)).getText().toString());
            confirm.panelView.getValue().performClick();

            // The backend keeps the top-up (wallet, method, amount) and declines it; the page shows the decline, whose button closes it.
            await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
            api.TopUpMessage kept = backend.topUps.get(0);
            assertEquals("wallet-1 BY_GOPAY 25", kept.walletId + " " + kept.method + " " + kept.amount);
            android.app.AlertDialog declined = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            Button close = declined.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
            assertEquals("Close", close.getText().toString());
            close.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(declined.isShowing());
            assertEquals(0L, backend.wallets.get("wallet-1").balance);
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
