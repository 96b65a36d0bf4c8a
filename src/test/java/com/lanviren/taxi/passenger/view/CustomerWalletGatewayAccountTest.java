package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import testsupport.WalletTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.confirm.ConfirmScreen;
import app.dispatch3.ScreenFeature;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import payment.TopUpMethod;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletGatewayAccountTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aKeptMobileMoneyAccountSkipsTheAccountFormAndItsTopUpIsDeclined() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_MTN", "mtn-gateway");
            backend.gatewayAccounts.put("mtn-gateway", new BackendServer.GatewayAccount("0244123456", true));
            {
                // From the main screen's wallet button: the wallet's add row.
                CustomerWalletActivity wallet = testsupport.WalletTaps.openWallet();
                // The backend keeps a complete MTN account: no account form, the top-up opens.
                Intent opened = testsupport.WalletTaps.createWallet(wallet);
                assertEquals(TopUpActivity.class.getName(), opened.getComponent().getClassName());

                try (ActivityController<TopUpActivity> topUpController =
                             Robolectric.buildActivity(TopUpActivity.class, opened).setup()) {
                    TopUpActivity topUp = topUpController.get();
                    assertEquals(TopUpMethod.BY_MTN, topUp.presenter.state.status);
                    // The account the top-up is paid from, as the backend keeps it.
                    TextView account = (TextView) topUp.displayControl.getValue().view;
                    await(() -> "0244123456".contentEquals(account.getText()));
                    topUp.inputView.getValue().setText("25");
                    shadowOf(Looper.getMainLooper()).idle();
                    topUp.buttonView.getValue().performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent confirmation = shadowOf(wallet).getNextStartedActivity();
                    assertEquals(TopUpConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());

                    try (ActivityController<TopUpConfirmationActivity> confirmController =
                                 Robolectric.buildActivity(TopUpConfirmationActivity.class, confirmation).setup()) {
                        TopUpConfirmationActivity confirm = confirmController.get();
                        confirm.panelView.getValue().performClick();
                        // No top-up is served: the error shows and nothing is paid into the wallet.
                        ConfirmScreen screen = (ConfirmScreen) ((ScreenFeature) confirm.getPresenter().hostView).model;
                        await(() -> screen.dialogs.current != null);
                        assertFalse(confirm.getPresenter().inProgress);
                        assertEquals(0L, backend.wallets.get("wallet-1").balance);
                    }
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
