package com.lanviren.taxi.android.presentation.creditcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.WalletTaps;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CreditCardsMobileMoneyTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void anMtnTopUpWithoutAnAccountOffersToAddOneAndEndsWhenLeft() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The wallet is topped up through MTN, where the passenger has no account yet.
            backend.walletTopUpGateways.clear();
            backend.walletTopUpGateways.put("BY_MTN", "mtn-gateway");
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            ActivityController<CreditCardsActivity> controller =
                    WalletTaps.follow(WalletTaps.createWallet(wallet), CreditCardsActivity.class);
            CreditCardsActivity cards = controller.get();
            assertEquals(cards.getString(R.string.creditCardsTitle), cards.titleView.getValue().getText().toString());
            RecyclerView list = cards.cardsList.getValue();
            WalletTaps.laidOut(list);
            assertEquals(0, list.getAdapter().getItemCount());
            TextView add = (TextView) cards.addCardView.getValue();
            assertEquals(cards.getString(R.string.h14_credit_cards_add), add.getText().toString());
            assertTrue(add.isEnabled());

            add.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(AddCreditCardActivity.class.getName(),
                    shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

            // Back without an account: the top-up ends there, nothing else opens.
            cards.getOnBackPressedDispatcher().onBackPressed();
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(wallet).getNextStartedActivity());
            assertEquals(0L, backend.wallets.get("wallet-1").balance);
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
