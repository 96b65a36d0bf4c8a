package com.lanviren.taxi.android.presentation.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void pickingDarkSetsTheNightMode() {
        try (ActivityController<AppearanceActivity> controller =
                     Robolectric.buildActivity(AppearanceActivity.class).setup()) {
            AppearanceActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.appearance_list);
            layOut(list);
            // System default, light, dark.
            assertEquals(3, list.getAdapter().getItemCount());
            CheckedTextView dark = row(list, 2);
            assertFalse(dark.isChecked());

            dark.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            layOut(list);

            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertTrue(row(list, 2).isChecked());
            assertFalse(row(list, 1).isChecked());
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
