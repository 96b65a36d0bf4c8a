package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import testsupport.WalletTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CheckoutPresenter;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import com.lanviren.taxi.passenger.R;

import java.text.NumberFormat;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;

import testsupport.Booking;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletActivityTest {

    @Test
    public void theWalletFromTheMainScreenShowsItsTitleAndTheDefaultTipRowOpensTheTipScreen() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            // A passenger with no wallet: the button offers to pay from the wallet, with its icon.
            shadowOf(Looper.getMainLooper()).idle();
            TextView button = main.get().findViewById(R.id.passenger_main_walletButton);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Pay from the wallet", button.getText().toString());
            assertNotNull(button.getCompoundDrawablesRelative()[0]);
            theWalletShowsItsTitleAndTheDefaultTipRowOpensTheTipScreen(main);
        }
    }

    private static void theWalletShowsItsTitleAndTheDefaultTipRowOpensTheTipScreen(ActivityController<PassengerMainActivity> main) {
        try (ActivityController<CustomerWalletActivity> controller = WalletTaps.openWallet(main.get())) {
            CustomerWalletActivity activity = controller.get();
            assertEquals("Wallet", ((TextView) activity.findViewById(R.id.wallet_title)).getText().toString());
            RecyclerView wallets = layOut(activity.findViewById(R.id.wallet_list));
            RecyclerView actions = layOut(activity.findViewById(R.id.wallet_actions));
            // No wallet is known (no backend answers here): the list holds only the row that adds one,
            // and the actions the default tip, with its words and the tip kept (none).
            assertEquals(1, wallets.getAdapter().getItemCount());
            assertEquals(1, actions.getAdapter().getItemCount());
            assertEquals("Default tip", text(actions, 0, R.id.wallet_action_label));
            assertEquals("0%", text(actions, 0, R.id.wallet_action_primary));

            actions.findViewHolderForAdapterPosition(0).itemView.performClick();

            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(PassengerDefaultTipActivity.class.getName(), opened.getComponent().getClassName());

            // The about button opens the wallet's page: its title and what the wallet is.
            activity.findViewById(R.id.wallet_about).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            try (ActivityController<CustomerWalletInfoActivity> about = WalletTaps.follow(
                    Shadows.shadowOf(activity).getNextStartedActivity(), CustomerWalletInfoActivity.class)) {
                assertEquals("Information", ((TextView) about.get().findViewById(R.id.bind_summary_title)).getText().toString());
                assertEquals(activity.getString(R.string.label_info_text),
                        ((TextView) about.get().findViewById(R.id.bind_summary_text)).getText().toString());
            }
        }
    }

    @Test
    public void theWalletsBackArrowClosesIt() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get())) {
            android.widget.ImageButton back = wallet.get().findViewById(R.id.screen_backButton);
            assertEquals(View.VISIBLE, back.getVisibility());
            assertNotNull(back.getDrawable());
            assertEquals("Back", back.getContentDescription().toString());
            back.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(wallet.get().isFinishing());
        }
    }

    @Test
    public void theWalletReopenedShowsTheBalanceTheBackendKeepsNow() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                try (ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get())) {
                    WalletTaps.createWallet(wallet.get());
                    assertEquals("$0.00", WalletTaps.text(wallet.get().findViewById(R.id.wallet_list), 0, R.id.wallet_row_subtitle));
                }
                // The backend's balance changes (a top-up elsewhere); the wallet button opens the wallet again.
                backend.wallets.get("wallet-1").balance = 4275;
                main.get().findViewById(R.id.passenger_main_walletButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<CustomerWalletActivity> wallet = WalletTaps.follow(
                        shadowOf(main.get()).getNextStartedActivity(), CustomerWalletActivity.class)) {
                    RecyclerView wallets = wallet.get().findViewById(R.id.wallet_list);
                    await(() -> "$42.75".equals(WalletTaps.text(wallets, 0, R.id.wallet_row_subtitle)));
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void creatingAWalletShowsItWithItsBalance() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> controller = WalletTaps.openWallet(main.get())) {
                CustomerWalletActivity activity = controller.get();
                RecyclerView wallets = activity.findViewById(R.id.wallet_list);
                layOut(wallets);
                // The passenger has no wallet yet: the only row adds one (its action button).
                assertEquals(1, wallets.getAdapter().getItemCount());
                assertEquals("Open a wallet", text(wallets, 0, R.id.wallet_row_title));
                assertEquals(((CheckoutPresenter) activity.getPresenter().binding).labels().actionLabel(),
                        text(wallets, 0, R.id.wallet_row_action));

                wallets.findViewHolderForAdapterPosition(0).itemView.performClick();

                await(() -> wallets.getAdapter().getItemCount() == 2);
                // The backend opened the passenger's wallet with nothing on it, and the list shows it
                // with its balance, above the add row.
                assertEquals(1, backend.wallets.size());
                assertEquals(0L, backend.wallets.get("wallet-1").balance);
                layOut(wallets);
                NumberFormat usd = NumberFormat.getCurrencyInstance(Locale.getDefault());
                usd.setCurrency(java.util.Currency.getInstance("USD"));
                assertEquals("wallet-1", text(wallets, 0, R.id.wallet_row_title));
                assertEquals(usd.format(0), text(wallets, 0, R.id.wallet_row_subtitle));
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void aWalletsTopUpButtonOpensTheTopUpOfThatWallet() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> controller = WalletTaps.openWallet(main.get())) {
                CustomerWalletActivity activity = controller.get();
                RecyclerView wallets = activity.findViewById(R.id.wallet_list);
                layOut(wallets);
                // The add row opens the passenger's wallet (and its first top-up, which is left here).
                wallets.findViewHolderForAdapterPosition(0).itemView.performClick();
                await(() -> wallets.getAdapter().getItemCount() == 2);
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                shadowOf(activity).getNextStartedActivity();
                // The wallet's merchant has a gateway (ZainCash, as the backend stand-in offers it): its
                // row shows the top-up button.
                await(() -> row(wallets, 0).findViewById(R.id.wallet_row_action).getVisibility() == View.VISIBLE);
                assertEquals("wallet-1", text(wallets, 0, R.id.wallet_row_title));
                assertNull(shadowOf(activity).peekNextStartedActivity());

                row(wallets, 0).findViewById(R.id.wallet_row_action).performClick();

                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(TopUpActivity.class.getName(), opened.getComponent().getClassName());
                try (ActivityController<TopUpActivity> topUpController =
                             Robolectric.buildActivity(TopUpActivity.class, opened).setup()) {
                    assertEquals("wallet-1", topUpController.get().presenter.state.origin.value);
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void cardInTheTopUpMethodsSaysNoProvidersAreThere() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The backend offers cards and ZainCash; no card is saved on the device.
            backend.walletTopUpGateways.put("BY_CARD", "card-gateway");
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get())) {
                SelectTopUpMethodActivity select = WalletTaps.follow(
                        WalletTaps.createWallet(wallet.get()), SelectTopUpMethodActivity.class).get();
                RecyclerView methods = WalletTaps.laidOut(select.findViewById(R.id.topUpMethods_list));
                Booking.tapRow(methods, "Card");

                await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
                android.app.AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("No payment providers", shadowOf(shown).getTitle().toString());
                assertEquals(wallet.get().getString(R.string.label_no_providers_message), shadowOf(shown).getMessage().toString());
                shown.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(shown.isShowing());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    private final String[] builtIn = DefaultUrls.URLS;

    /** The row at the position, laid out anew. */
    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static RecyclerView layOut(RecyclerView list) {
        return WalletTaps.laidOut(list);
    }
}
