package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.OptionFilterStore;

import com.lanviren.taxi.passenger.R;

import decoration.DrawableDividerDecoration;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Collections;
import java.util.List;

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

    @Test
    public void clearKeepsTheScreenOpenAndSaveStoresTheSelectionAndCloses() {
        try (ActivityController<PassengerTaxiOptionsActivity> controller =
                     Robolectric.buildActivity(PassengerTaxiOptionsActivity.class).setup()) {
            PassengerTaxiOptionsActivity activity = controller.get();
            Button save = activity.findViewById(R.id.view_holder_confirm_button);
            assertEquals(activity.getString(R.string.bind_save), save.getText().toString());
            OptionFilterStore filter = (OptionFilterStore) activity.presenter.extra;
            TestObserver<List<?>> selections = filter.selection.test();

            activity.findViewById(R.id.view_holder_changes).performClick();

            assertFalse(activity.isFinishing());
            selections.assertValueCount(1);

            save.performClick();

            // No option type is listed (api.OptionItem names none), so the selection saved is empty.
            selections.assertValues(Collections.emptyList(), Collections.emptyList());
            assertTrue(activity.isFinishing());
        }
    }
}
