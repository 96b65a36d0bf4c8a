package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
    public void moreListsItsEntriesAndItsFourthSharesTheAppsLink() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_more);
            assertEquals(PassengerMenuActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerMenuActivity> more =
                         Robolectric.buildActivity(PassengerMenuActivity.class, next).setup()) {
                RecyclerView list = laidOut(more.get().findViewById(R.id.bind_menu_list));
                assertEquals(4, list.getAdapter().getItemCount());

                list.findViewHolderForAdapterPosition(3).itemView.performClick();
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
    public void theWalletOpensItsOnboardingFirstAndTheWalletOnceTheOnboardingCloses() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            // The passenger has a payment method: the wallet item shows, with its onboarding.
            main.get().mainMenu.paymentMethods.updatePaymentMethods(List.of(new Object()));
            Intent next = tapMenuItem(main.get(), R.string.main_menu_wallet);
            assertEquals(CustomerWalletInfoActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<CustomerWalletInfoActivity> onboarding =
                         Robolectric.buildActivity(CustomerWalletInfoActivity.class, next).setup()) {
                CustomerWalletInfoActivity activity = onboarding.get();
                assertEquals(activity.getString(R.string.wallet_onboarding_safety),
                        ((TextView) activity.findViewById(R.id.bind_summary_text)).getText().toString());

                activity.findViewById(R.id.bind_summary_backButton).performClick();
                assertTrue(activity.isFinishing());
                onboarding.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent wallet = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(wallet);
            assertEquals(CustomerWalletActivity.class.getName(), wallet.getComponent().getClassName());
        }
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
