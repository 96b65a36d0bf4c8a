package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.WalletTaps;

import urls.DefaultUrls;

/** A top-up through a gateway where the passenger has no complete account: its form first. */
@RunWith(RobolectricTestRunner.class)
public class TopUpAccountFormsTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aPixTopUpAsksForThePayersDetailsFirst() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_PIX", "pix-gateway");
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            ActivityController<PixDetailsActivity> form =
                    WalletTaps.follow(WalletTaps.createWallet(wallet), PixDetailsActivity.class);
            PixDetailsActivity pix = form.get();
            assertEquals(pix.getString(R.string.full_name), hint(pix, R.id.pix_details_fullName));
            assertEquals(pix.getString(R.string.pix_document), hint(pix, R.id.pix_details_documentNumber));
            TextView next = pix.findViewById(R.id.pix_details_continue);
            assertEquals(pix.getString(R.string.account_details_continue), next.getText().toString());
            ((TextView) pix.findViewById(R.id.pix_details_fullName)).setText("Ana Souza");
            ((TextView) pix.findViewById(R.id.pix_details_documentNumber)).setText("12345678909");

            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The details given, the top-up goes on: its amount screen for Pix.
            assertTrue(pix.isFinishing());
            form.pause().stop().destroy();
            await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
            TopUpActivity topUp = WalletTaps.follow(shadowOf(wallet).getNextStartedActivity(), TopUpActivity.class).get();
            assertEquals("Pay with Pix", ((TextView) topUp.findViewById(R.id.top_up_header)).getText().toString());
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void aFawryTopUpAsksForTheAccountFirst() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_FAWRY", "fawry-gateway");
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            ActivityController<PaymentAccountDetailsActivity> form =
                    WalletTaps.follow(WalletTaps.createWallet(wallet), PaymentAccountDetailsActivity.class);
            PaymentAccountDetailsActivity account = form.get();
            assertEquals(account.getString(R.string.account_title), account.titleText.getValue().getText().toString());
            assertEquals(account.getString(R.string.phone_number), account.accountField.getValue().getHint().toString());
            assertEquals(account.getString(R.string.email), account.referenceField.getValue().getHint().toString());
            assertEquals(account.getString(R.string.account_details_continue), account.secondaryAction.getValue().getText().toString());
            account.accountField.getValue().setText("01012345678");
            account.referenceField.getValue().setText("ana@example.com");

            account.secondaryAction.getValue().performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(account.isFinishing());
            form.pause().stop().destroy();
            await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
            TopUpActivity topUp = WalletTaps.follow(shadowOf(wallet).getNextStartedActivity(), TopUpActivity.class).get();
            assertEquals("Pay with Fawry", ((TextView) topUp.findViewById(R.id.top_up_header)).getText().toString());
            // The account button says what it is while it shows no account.
            assertEquals(account.getString(R.string.top_up_account),
                    ((TextView) topUp.displayControl.getValue().view).getHint().toString());
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    private static String hint(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getHint().toString();
    }
}
