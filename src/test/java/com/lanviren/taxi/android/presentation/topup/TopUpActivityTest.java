package com.lanviren.taxi.android.presentation.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.TopUpMethod;

import testsupport.WalletTaps;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aDeletedAmountDisablesContinueAndATypedOneOpensTheConfirmation() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The wallet's one way to top up, as the backend stand-in offers it: ZainCash.
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            TopUpActivity topUp = WalletTaps.follow(WalletTaps.createWallet(wallet), TopUpActivity.class).get();
            assertEquals(TopUpMethod.BY_ZAIN_CASH, topUp.presenter.state.status);
            Button next = topUp.buttonView.getValue();
            assertFalse(next.isEnabled());

            topUp.inputView.getValue().setText("25");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(next.isEnabled());
            // The amount deleted: nothing to top up.
            topUp.inputView.getValue().setText("");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(next.isEnabled());

            topUp.inputView.getValue().setText("25");
            shadowOf(Looper.getMainLooper()).idle();
            // The typed digits are the amount in hundredths (the field shifts them in as cents).
            assertEquals(25L, topUp.presenter.enteredAmount.amount);
            assertTrue(next.isEnabled());
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The top-up's interactor is the wallet screen's: the confirmation opens from there.
            assertEquals(TopUpConfirmationActivity.class.getName(),
                    shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void theTopUpsBackButtonClosesIt() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            TopUpActivity topUp = WalletTaps.follow(WalletTaps.createWallet(wallet), TopUpActivity.class).get();
            android.widget.ImageButton back = topUp.findViewById(com.lanviren.taxi.passenger.R.id.screen_backButton);
            assertTrue(back.getDrawable() != null);
            back.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(topUp.isFinishing());
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
