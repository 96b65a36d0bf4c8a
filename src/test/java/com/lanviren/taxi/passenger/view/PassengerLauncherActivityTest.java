package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;


import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerLauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentShowsTheAppName() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<PassengerLauncherActivity> controller =
                     Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup()) {
            TextView name = controller.get().findViewById(R.id.tvAppName);
            assertEquals(app.getString(R.string.app_name), name.getText().toString());
            // No restart of the launcher: the only screen started is the sign-in one (nobody is signed in).
            assertEquals(com.lanviren.taxi.android.presentation.auth.AuthActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void otherIntentRestartsAsCleanLauncherTask() {
        Uri data = Uri.parse("https://example.test/open?promo=SPRING");
        Intent view = new Intent(Intent.ACTION_VIEW, data, app, PassengerLauncherActivity.class)
                .putExtra("source", "link");
        try (ActivityController<PassengerLauncherActivity> controller =
                     Robolectric.buildActivity(PassengerLauncherActivity.class, view).setup()) {
            // Started last (on resume), the sign-in screen comes off the stack of started intents first.
            shadowOf(app).getNextStartedActivity();
            Intent restart = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, restart.getAction());
            assertEquals(1, restart.getCategories().size());
            assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    restart.getFlags());
            assertEquals(PassengerLauncherActivity.class.getName(),
                    restart.getComponent().getClassName());
            assertEquals(data, restart.getData());
            assertEquals("link", restart.getStringExtra("source"));
        }
    }
}
