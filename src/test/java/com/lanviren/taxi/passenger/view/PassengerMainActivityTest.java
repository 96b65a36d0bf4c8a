package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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
}
