package com.lanviren.taxi.android.presentation.appearance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.recaptcha2.NightMode;
import app.recaptcha2.NightModeStore;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @Test
    public void tappingDarkModeStoresAndAppliesIt() {
        try (ActivityController<AppearanceActivity> controller =
                     Robolectric.buildActivity(AppearanceActivity.class).setup()) {
            AppearanceActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.appearance_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals("Appearance",
                    ((TextView) activity.findViewById(R.id.receiver_toolbar)).getText().toString());
            assertEquals(3, list.getChildCount());
            View dark = list.getChildAt(2);
            assertEquals("Dark mode", ((TextView) dark).getText().toString());

            dark.performClick();

            assertEquals(NightMode.ON, new NightModeStore(RuntimeEnvironment.getApplication()).get());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
