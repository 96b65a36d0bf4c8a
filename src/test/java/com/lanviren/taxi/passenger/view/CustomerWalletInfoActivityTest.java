package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;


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
            // Adding a wallet is offered (the application's wallets): the about button shows.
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
