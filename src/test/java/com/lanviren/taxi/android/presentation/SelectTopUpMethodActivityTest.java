package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpMethodActivityTest {

    @Test
    public void tappingAMethodReturnsItAndClosesTheScreen() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(SelectTopUpMethodActivity.EXTRA_METHODS, new String[] {"BY_CARD", "BY_PIX"});
        try (ActivityController<SelectTopUpMethodActivity> controller =
                     Robolectric.buildActivity(SelectTopUpMethodActivity.class, start).setup()) {
            SelectTopUpMethodActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.topUpMethods_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            shadowOf(Looper.getMainLooper()).idle();
            View pix = list.getChildAt(1);
            assertEquals("BY_PIX", ((TextView) pix).getText().toString());

            pix.performClick();

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("BY_PIX", shadowOf(activity).getResultIntent()
                    .getStringExtra(SelectTopUpMethodActivity.EXTRA_SELECTED_METHOD));
            assertTrue(activity.isFinishing());
        }
    }
}
