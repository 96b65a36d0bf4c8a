package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletInfoActivityTest {

    @Test
    public void theWalletsAboutOpensItsInformationPageAndBackClosesIt() {
        try (ActivityController<CustomerWalletActivity> wallet =
                     Robolectric.buildActivity(CustomerWalletActivity.class).setup()) {
            View about = wallet.get().findViewById(R.id.wallet_about);
            assertNotEquals(View.VISIBLE, about.getVisibility());
            // The wallet is told of a saved card (no store fills it here): its about button shows.
            wallet.get().presenter.preferences.cardPreference.onNext(List.of(new Object()));
            assertEquals(View.VISIBLE, about.getVisibility());

            about.performClick();

            Intent opened = Shadows.shadowOf(wallet.get()).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(CustomerWalletInfoActivity.class.getName(), opened.getComponent().getClassName());
            try (ActivityController<CustomerWalletInfoActivity> info =
                         Robolectric.buildActivity(CustomerWalletInfoActivity.class, opened).setup()) {
                assertEquals(info.get().getString(R.string.label_info_title),
                        ((TextView) info.get().findViewById(R.id.bind_summary_title)).getText().toString());

                info.get().findViewById(R.id.bind_summary_backButton).performClick();

                assertTrue(info.get().isFinishing());
            }
        }
    }
}
