package com.lanviren.taxi.android.presentation.appearance;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.laidOut;
import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerMenuActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void theMoresAppearanceRowSetsTheNightModeOfEachRowTappedInTurn() {
        try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerMenuActivity> more = Robolectric.buildActivity(PassengerMenuActivity.class,
                     tapMenuItem(main.get(), R.string.main_menu_more)).setup()) {
            laidOut(more.get().findViewById(R.id.bind_menu_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(more.get()).getNextStartedActivity();
            assertEquals(AppearanceActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<AppearanceActivity> controller = Robolectric.buildActivity(AppearanceActivity.class, next).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("Appearance", ((TextView) controller.get().findViewById(R.id.screen_backButton)).getText().toString());
                // No second, empty title under it.
                assertEquals(android.view.View.GONE, controller.get().findViewById(R.id.appearance_title).getVisibility());
                RecyclerView list = list(controller);
                assertEquals("System default", row(list, 0).getText().toString());
                assertEquals("Light", row(list, 1).getText().toString());
                assertEquals("Dark", row(list, 2).getText().toString());

                // Each row tapped in turn sets its mode (a change of the night mode shows the page anew).
                pick(controller, 1);
                assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
                pick(controller, 2);
                assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
                assertTrue(row(list(controller), 2).isChecked());
                assertFalse(row(list(controller), 1).isChecked());
                pick(controller, 0);
                assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
                assertTrue(row(list(controller), 0).isChecked());

                controller.get().findViewById(R.id.screen_backButton).performClick();
                assertTrue(controller.get().isFinishing());
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkDrawsTheScreensDark() throws Exception {
        String[] builtIn = urls.DefaultUrls.URLS;
        try (backend.BackendServer backend = testsupport.Booking.cashRegion();
             ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerMenuActivity> more = Robolectric.buildActivity(PassengerMenuActivity.class,
                     tapMenuItem(main.get(), R.string.main_menu_more)).setup()) {
            laidOut(more.get().findViewById(R.id.bind_menu_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            try (ActivityController<AppearanceActivity> controller = Robolectric.buildActivity(AppearanceActivity.class,
                    shadowOf(more.get()).getNextStartedActivity()).setup()) {
                pick(controller, 2);
                // The page, shown anew, draws on a dark background with light text.
                TypedValue background = new TypedValue();
                controller.get().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
                assertTrue(Color.luminance(background.data) < 0.2f);
                assertTrue(Color.luminance(row(list(controller), 2).getCurrentTextColor()) > 0.6f);
                // Its back arrow is drawn light (the middle of its shaft).
                Drawable arrow = ((TextView) controller.get().findViewById(R.id.screen_backButton)).getCompoundDrawablesRelative()[0];
                Bitmap drawn = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
                arrow.setBounds(0, 0, 24, 24);
                arrow.draw(new Canvas(drawn));
                assertTrue(Color.luminance(drawn.getPixel(16, 12)) > 0.6f);
            }
            // The main screen opened now paints its side menu's panel dark too.
            try (ActivityController<PassengerMainActivity> dark = Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                int panel = ((ColorDrawable) dark.get().findViewById(R.id.passenger_main_sideMenuCtr).getBackground()).getColor();
                assertTrue(Color.luminance(panel) < 0.2f);
                // Its order's summary: the picked class's row keeps its light text readable, the route's marks are light.
                try (ActivityController<PassengerOrderSummaryActivity> summary = testsupport.Booking.toSummary(dark.get(), "Office")) {
                    RecyclerView classes = summary.get().findViewById(R.id.order_summary_serviceClassList);
                    testsupport.Booking.tapRow(classes, "ECONOMY");
                    TextView picked = (TextView) laidOut(classes).getChildAt(0);
                    assertTrue(picked.getText().toString().startsWith("ECONOMY"));
                    int row = ((ColorDrawable) picked.getBackground().getCurrent()).getColor();
                    assertTrue(Color.luminance(picked.getCurrentTextColor()) - Color.luminance(row) > 0.5f);
                    for (int mark : new int[] {R.id.order_summary_pickupIcon, R.id.order_summary_closeIcon}) {
                        GradientDrawable drawn = (GradientDrawable) ((ImageView) summary.get().findViewById(mark)).getDrawable();
                        assertTrue(Color.luminance(drawn.getColor().getDefaultColor()) > 0.5f);
                    }
                }
            }
        } finally {
            urls.DefaultUrls.URLS = builtIn;
        }
    }

    private static RecyclerView list(ActivityController<AppearanceActivity> controller) {
        return laidOut(controller.get().findViewById(R.id.appearance_list));
    }

    private static void pick(ActivityController<AppearanceActivity> controller, int position) {
        row(list(controller), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
