package com.lanviren.taxi.passenger.view;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.laidOut;
import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import urls.DefaultUrls;

/** The promo code entered from the promotions' coupons screen. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsPromoCodeTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreUrls() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aPromoCodeEnteredFromThePromotionsCouponsIsAddedAndListed() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(server.url());
            BackendServer.Account account = server.keepAccount("+15550100");

            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent next = tapMenuItem(main.get(), R.string.main_menu_promotions);
                ActivityController<CustomerPromotionsActivity> promotions =
                        Robolectric.buildActivity(CustomerPromotionsActivity.class, next).setup();
                laidOut(promotions.get().findViewById(R.id.bind_promo_list))
                        .findViewHolderForAdapterPosition(0).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent coupons = shadowOf(promotions.get()).getNextStartedActivity();

                try (ActivityController<CustomerCouponsActivity> screen =
                             Robolectric.buildActivity(CustomerCouponsActivity.class, coupons).setup()) {
                    CustomerCouponsActivity activity = screen.get();
                    shadowOf(Looper.getMainLooper()).idle();
                    activity.findViewById(R.id.customerCouponsActivity_addNewPromoCode).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                    assertEquals(PassengerAddPromoActivity.class.getName(), started.intent.getComponent().getClassName());
                    try (ActivityController<PassengerAddPromoActivity> promo =
                                 Robolectric.buildActivity(PassengerAddPromoActivity.class, started.intent).setup()) {
                        // The screen says what it is for: its title, and its input's hint.
                        org.junit.Assert.assertTrue(hasText(promo.get().findViewById(android.R.id.content), "Promo code"));
                        assertEquals("Enter your promo code", ((EditText) promo.get().findViewById(R.id.passengerAddPromo_codeInput)).getHint().toString());
                        ((EditText) promo.get().findViewById(R.id.passengerAddPromo_codeInput)).setText("WELCOME10");
                        promo.get().findViewById(R.id.passengerAddPromo_applyButton).performClick();
                    }
                    shadowOf(Looper.getMainLooper()).idle();

                    assertEquals(List.of("WELCOME10"), account.coupons);
                    RecyclerView list = laidOut(activity.findViewById(R.id.customerCouponsActivity_ctr));
                    assertEquals(1, list.getAdapter().getItemCount());
                    assertEquals("WELCOME10", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                            .findViewById(R.id.itemView_couponCode)).getText().toString());
                    assertEquals("", ((TextView) activity.findViewById(
                            R.id.customerCouponsActivity_addNewPromoText)).getText().toString());
                }
            }
        }
    }

    /** Whether the view, or one inside it, is a text that reads the text. */
    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
