package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import testsupport.WalletTaps;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

/** The main menu's promotions, "more" and wallet items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainMenuItemsTest {

    @Test
    public void thePromotionsListCouponsAndReferralsAndTheCouponsRowOpensTheCoupons() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_promotions);
            assertEquals(CustomerPromotionsActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<CustomerPromotionsActivity> promotions =
                         Robolectric.buildActivity(CustomerPromotionsActivity.class, next).setup()) {
                CustomerPromotionsActivity activity = promotions.get();
                assertEquals("Promotions", ((TextView) activity.findViewById(R.id.bind_promo_title)).getText().toString());
                RecyclerView list = laidOut(activity.findViewById(R.id.bind_promo_list));
                assertEquals(2, list.getAdapter().getItemCount());
                assertEquals("Coupons", rowText(list, 0));
                assertEquals("Invite friends", rowText(list, 1));

                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent coupons = shadowOf(activity).getNextStartedActivity();
                assertEquals(CustomerCouponsActivity.class.getName(), coupons.getComponent().getClassName());
            }
        }
    }

    @Test
    public void theMenuListsOnlyRowsThatOpenAPage() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            // Help has no page to open: it is not listed.
            assertEquals(java.util.Arrays.asList("Profile", "Wallet", "My trips", "Promotions", "More"), menuLabels(main.get()));
        }
    }

    @Test
    public void moreListsItsEntriesAndItsLastSharesTheAppsLink() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_more);
            assertEquals(PassengerMenuActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerMenuActivity> more =
                         Robolectric.buildActivity(PassengerMenuActivity.class, next).setup()) {
                RecyclerView list = laidOut(more.get().findViewById(R.id.bind_menu_list));
                // Saved places, appearance and the link to share: no contacts are given, so no Get in touch.
                assertEquals(3, list.getAdapter().getItemCount());

                list.findViewHolderForAdapterPosition(2).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("https://play.google.com/store/apps/details?id=" + more.get().getPackageName(),
                        send.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }

    @Test
    public void aWalletMadeFromTheMainScreenListsTheMenusWalletItemWhichOpensTheWallet() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // No wallet yet: the menu lists the wallet, which the passenger may open.
                assertTrue(menuLabels(main.get()).contains(main.get().getString(R.string.main_menu_wallet)));
                // The main screen's wallet button, its onboarding closed, and the wallet's add row.
                try (ActivityController<CustomerWalletActivity> wallet = WalletTaps.openWallet(main.get())) {
                    WalletTaps.createWallet(wallet.get());
                }
                assertEquals(1, backend.wallets.size());
                Intent next = tapMenuItem(main.get(), R.string.main_menu_wallet);
                // The onboarding was seen already: the wallet opens, with the wallet the backend keeps.
                assertEquals(CustomerWalletActivity.class.getName(), next.getComponent().getClassName());
                try (ActivityController<CustomerWalletActivity> wallet =
                             Robolectric.buildActivity(CustomerWalletActivity.class, next).setup()) {
                    RecyclerView wallets = wallet.get().findViewById(R.id.wallet_list);
                    await(() -> laidOut(wallets).getAdapter().getItemCount() == 2);
                    assertEquals("wallet-1", WalletTaps.text(wallets, 0, R.id.wallet_row_title));
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    private final String[] builtIn = DefaultUrls.URLS;

    /** The labels of the side menu's items. */
    static List<String> menuLabels(PassengerMainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup items = main.findViewById(R.id.main_menu_items);
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            labels.add(((TextView) items.getChildAt(i).findViewById(R.id.view_menu_item_text)).getText().toString());
        }
        return labels;
    }

    /** Opens the side menu with the menu button, taps the item with the label and gives the screen it started. */
    public static Intent tapMenuItem(PassengerMainActivity main, int label) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_menuButton).performClick();
        ViewGroup items = main.findViewById(R.id.main_menu_items);
        View row = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.view_menu_item_text);
            if (text.getText().toString().equals(main.getString(label))) {
                row = items.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
