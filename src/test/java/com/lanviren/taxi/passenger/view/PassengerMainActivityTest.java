package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.order.AccountConfig;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensTheMainScreenWhichCreates() {
        // A user signed in earlier in the app's run: the start goes straight to the main screen.
        ((com.lanviren.taxi.android.application.PassengerApplication) app).getAuthSession().user = new Object();
        // with the settings its sign-in answered: its first sign-in is recorded.
        AccountConfig settings = new AccountConfig();
        settings.firstSignIn = true;
        ((com.lanviren.taxi.android.application.PassengerApplication) app).getBackendSession().config = settings;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<PassengerLauncherActivity> launcher =
                     Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup()) {
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerMainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(launcher.get().isFinishing());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class, next).setup()) {
                // The layout passes and inset callbacks that the screen posted run without failing.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(main.get().isFinishing());
                assertNotNull(main.get().findViewById(R.id.passenger_main_okButton));
            }
        }
    }

    @Test
    public void theOrderScreenShowsOnTheMainScreenAndTakesItsTaps() {
        try (ActivityController<PassengerMainActivity> controller =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            PassengerMainActivity activity = controller.get();
            // The order screen's region answer (not only preorders) shows on the order form:
            // "where you go", and the preorder panel beside it.
            TextView whereTo = activity.findViewById(R.id.passenger_main_bottomPanel);
            assertEquals("Where to?", whereTo.getText().toString());
            TextView preorder = activity.findViewById(R.id.passenger_main_addressPanel);
            assertEquals("Later", preorder.getText().toString());
            assertTrue(preorder.isEnabled());

            // "Where you go" starts an order from a blank pickup.
            assertEquals(0, activity.presenter.navigationStack.size());
            whereTo.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, activity.presenter.navigationStack.size());
            assertTrue(activity.presenter.pendingDisposable.finished);

            // The menu button still opens the side menu.
            activity.findViewById(R.id.passenger_main_menuButton).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.passenger_main_sideMenuCtr).getVisibility());
        }
    }

    @Test
    public void backClosesTheOpenSideMenuAndTheMainScreenStays() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_menuButton).performClick();
            assertEquals(View.VISIBLE, main.get().findViewById(R.id.passenger_main_sideMenuCtr).getVisibility());
            main.get().getOnBackPressedDispatcher().onBackPressed();
            assertEquals(View.GONE, main.get().findViewById(R.id.passenger_main_sideMenuCtr).getVisibility());
            assertFalse(main.get().isFinishing());
            // The back key (the activity's own back, Android 12 and later) closes it too.
            main.get().findViewById(R.id.passenger_main_menuButton).performClick();
            main.get().onBackPressed();
            assertEquals(View.GONE, main.get().findViewById(R.id.passenger_main_sideMenuCtr).getVisibility());
            assertFalse(shadowOf(main.get()).isTaskMovedToBack());
        }
    }

    @Test
    public void theWalletButtonOpensTheWalletsOnboardingFirstAndTheWalletOnceItCloses() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_walletButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(CustomerWalletInfoActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<CustomerWalletInfoActivity> onboarding =
                         Robolectric.buildActivity(CustomerWalletInfoActivity.class, next).setup()) {
                onboarding.get().findViewById(R.id.bind_summary_backButton).performClick();
                assertTrue(onboarding.get().isFinishing());
                onboarding.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent wallet = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(wallet);
            assertEquals(CustomerWalletActivity.class.getName(), wallet.getComponent().getClassName());
        }
    }
}
