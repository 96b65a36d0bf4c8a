package com.lanviren.taxi.passenger.view;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.laidOut;
import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.rowText;
import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pages behind the main menu's promotions rows and its "more" rows. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainMenuPagesTest {

    @Test
    public void theReferralsRowOpensItsPageWithTheAppsLink() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent referrals = tapPromotionsRow(main.get(), 1);
            assertEquals(CustomerReferralsActivity.class.getName(), referrals.getComponent().getClassName());
            try (ActivityController<CustomerReferralsActivity> page =
                         Robolectric.buildActivity(CustomerReferralsActivity.class, referrals).setup()) {
                CustomerReferralsActivity activity = page.get();
                assertEquals("About", ((TextView) activity.findViewById(R.id.about_toolbar)).getText().toString());
                // One back arrow: the toolbar's, beside its title; the back button over it shows none of its own.
                assertEquals(null, ((android.widget.ImageButton) activity.findViewById(R.id.screen_backButton)).getDrawable());
                assertTrue(((TextView) activity.findViewById(R.id.about_toolbar)).getCompoundDrawablesRelative()[0] != null);
                assertEquals("Invite your friends to ride with us: share the app's link, and the friends who join show here.",
                        ((TextView) activity.findViewById(R.id.about_description)).getText().toString());
                // The rows that nothing fills show no empty lines.
                assertEquals(View.GONE, activity.findViewById(R.id.about_title).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.row_referral).getVisibility());
                // No referral is known: the list holds its footer only, the app's name and version.
                RecyclerView items = laidOut(activity.findViewById(R.id.about_items));
                assertEquals(1, items.getAdapter().getItemCount());
                String footer = rowText(items, 0);
                assertTrue(footer, footer.startsWith("Lanviren Taxi"));

                activity.findViewById(R.id.about_actionButton).performClick();
                Intent link = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                String url = link.getDataString();
                assertTrue(url, url.startsWith("https://play.google.com/store/apps/details?l="));
                assertTrue(url, url.endsWith("&id=" + activity.getPackageName()));

                activity.findViewById(R.id.screen_backButton).performClick();
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void theCouponsScreenShowsItsNoticeAndLeadsToThePromoCode() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent coupons = tapPromotionsRow(main.get(), 0);
            try (ActivityController<CustomerCouponsActivity> screen =
                         Robolectric.buildActivity(CustomerCouponsActivity.class, coupons).setup()) {
                CustomerCouponsActivity activity = screen.get();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("Coupons", ((TextView) activity.findViewById(R.id.screen_title)).getText().toString());
                assertEquals(View.GONE, activity.findViewById(R.id.customerCouponsActivity_couponCodeInput).getVisibility());
                assertEquals("No coupons", ((TextView) activity.findViewById(
                        R.id.customerCouponsActivity_addNewPromoText)).getText().toString());

                activity.findViewById(R.id.customerCouponsActivity_addNewPromoCode).performClick();
                assertEquals(PassengerAddPromoActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

                activity.findViewById(R.id.screen_backButton).performClick();
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void theMoreRowsShowTheirLabels() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_more);
            try (ActivityController<PassengerMenuActivity> more =
                         Robolectric.buildActivity(PassengerMenuActivity.class, next).setup()) {
                RecyclerView list = laidOut(more.get().findViewById(R.id.bind_menu_list));
                assertEquals("Saved places", rowText(list, 0));
                assertEquals("Appearance", rowText(list, 1));
                // No answer carries the service's contacts: Get in touch is not offered.
                assertEquals("Update available", rowText(list, 2));
                // The back button shows its arrow, with no words of its own, and closes the page.
                TextView back = more.get().findViewById(R.id.bind_menu_backButton);
                assertEquals("", back.getText().toString());
                assertEquals("Back", back.getContentDescription().toString());
                assertNotNull(back.getCompoundDrawablesRelative()[0]);
                back.performClick();
                assertTrue(more.get().isFinishing());
            }
        }
    }

    /** Opens the promotions from the menu, taps the row at the position and gives the screen it started. */
    private static Intent tapPromotionsRow(PassengerMainActivity main, int position) {
        Intent next = tapMenuItem(main, R.string.main_menu_promotions);
        ActivityController<CustomerPromotionsActivity> promotions =
                Robolectric.buildActivity(CustomerPromotionsActivity.class, next).setup();
        RecyclerView list = laidOut(promotions.get().findViewById(R.id.bind_promo_list));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(promotions.get()).getNextStartedActivity();
    }
}
