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
            assertEquals(cards.getString(R.string.credit_cards_add), add.getText().toString());
            assertTrue(add.isEnabled());

            // The card form for MTN's gateway, which asks for the e-mail, the DNI and the address: each field says what it takes.
            backend.keepCardGateway("mtn-gateway", "MTN", app.order.PaymentGateway.BRAINTREE,
                    payment.CardFormField.EMAIL, payment.CardFormField.DNI, payment.CardFormField.ADDRESS);
            add.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent formIntent = shadowOf(cards).getNextStartedActivity();
            assertEquals(AddCreditCardActivity.class.getName(), formIntent.getComponent().getClassName());
            try (ActivityController<AddCreditCardActivity> form =
                         org.robolectric.Robolectric.buildActivity(AddCreditCardActivity.class, formIntent).setup()) {
                android.widget.EditText email = form.get().findViewById(R.id.addCreditCardActivity_emailField);
                testsupport.MainLooper.await(() -> email.getVisibility() == android.view.View.VISIBLE);
                for (int[] field : new int[][] {{R.id.addCreditCardActivity_emailField, R.string.card_email},
                        {R.id.addCreditCardActivity_dniField, R.string.card_dni},
                        {R.id.addCreditCardActivity_cityField, R.string.card_city},
                        {R.id.addCreditCardActivity_streetAddressField, R.string.card_street}}) {
                    TextView shown = form.get().findViewById(field[0]);
                    assertEquals(android.view.View.VISIBLE, shown.getVisibility());
                    assertEquals(form.get().getString(field[1]), shown.getHint().toString());
                }
            }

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
