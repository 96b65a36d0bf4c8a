package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fensatix.TipsInteractor;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerDefaultTipActivityTest {

    @Test
    public void choosingATipKeepsItAsTheDefaultAndClosesTheScreen() {
        try (ActivityController<PassengerDefaultTipActivity> controller =
                     Robolectric.buildActivity(PassengerDefaultTipActivity.class).setup()) {
            PassengerDefaultTipActivity activity = controller.get();
            assertEquals(activity.getString(R.string.strings_tips_title),
                    ((TextView) activity.findViewById(R.id.bind_tips_header)).getText().toString());
            RecyclerView list = activity.findViewById(R.id.bind_tips_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            assertEquals(4, list.getAdapter().getItemCount());
            TextView fifteen = (TextView) list.findViewHolderForAdapterPosition(2).itemView;
            assertEquals("15 %", fifteen.getText().toString());

            fifteen.performClick();

            TipsInteractor tips = (TipsInteractor) activity.presenter.model;
            assertEquals(15.0, (Double) tips.observeTips().blockingFirst(), 0.0);
            assertTrue(activity.isFinishing());
        }
    }
}
