package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import decoration.DrawableDividerDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerTaxiOptionsActivityTest {

    @Test
    public void optionsAreDividedByTheDividerDrawable() {
        try (ActivityController<PassengerTaxiOptionsActivity> controller =
                     Robolectric.buildActivity(PassengerTaxiOptionsActivity.class).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.ui__list);

            assertEquals(1, list.getItemDecorationCount());
            assertTrue(list.getItemDecorationAt(0) instanceof DrawableDividerDecoration);
            DrawableDividerDecoration divider = (DrawableDividerDecoration) list.getItemDecorationAt(0);
            int lineHeight = Math.round(controller.get().getResources().getDisplayMetrics().density);
            assertEquals(lineHeight, divider.dividerHeight);
        }
    }
}
