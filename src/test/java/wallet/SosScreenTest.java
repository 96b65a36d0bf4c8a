package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.android.presentation.EmergencyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SosScreenTest {

    @Test
    public void tappingTheMainNumberDialsItAndClosesTheScreen() {
        Intent start = new Intent(Intent.ACTION_MAIN)
                .putExtra(EmergencyActivity.EXTRA_MAIN_NUMBER, "112")
                .putExtra(EmergencyActivity.EXTRA_SECONDARY_NUMBER, "911");
        try (ActivityController<EmergencyActivity> controller =
                     Robolectric.buildActivity(EmergencyActivity.class, start).setup()) {
            EmergencyActivity activity = controller.get();
            assertEquals("Call 112", activity.topButton.getValue().getText().toString());

            activity.topButton.getValue().performClick();

            Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(Uri.parse("tel:112"), dial.getData());
            assertTrue(activity.isFinishing());
        }
    }
}
