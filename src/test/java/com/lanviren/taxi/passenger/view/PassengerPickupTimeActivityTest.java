package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import java.text.DateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerPickupTimeActivityTest {

    @Test
    public void thePreorderShowsTheTimesToPickAndBooksThePickedOneForTheOrder() throws Exception {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_addressPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(PassengerPickupTimeActivity.class.getName(), next.getComponent().getClassName());

            long picked;
            try (ActivityController<PassengerPickupTimeActivity> time =
                         Robolectric.buildActivity(PassengerPickupTimeActivity.class, next).setup()) {
                PassengerPickupTimeActivity activity = time.get();
                assertEquals(activity.getString(R.string.preorder_title),
                        ((TextView) activity.findViewById(R.id.bind_pickup_time_title)).getText().toString());
                RecyclerView picker = activity.findViewById(R.id.bind_pickup_time_picker);
                picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                picker.layout(0, 0, 1080, 1920);
                // The times from five minutes ahead, in five-minute steps: the first one is offered.
                TextView offered = (TextView) picker.getChildAt(0);
                assertTrue(offered.isActivated());
                TextView later = (TextView) picker.getChildAt(2);
                String laterText = later.getText().toString();

                // The user taps the time ten minutes later: it is the one booked.
                later.performClick();
                await(() -> activity.presenter.selectedTime != 0L
                        && shown(activity, activity.presenter.selectedTime).equals(laterText));
                picked = activity.presenter.selectedTime;
                picker.layout(0, 0, 1080, 1920);
                assertTrue(((TextView) picker.getChildAt(2)).isActivated());
                activity.findViewById(R.id.bind_pickup_time_book).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(picked, (long) main.get().presenter.stackTracker.pickupTime.get());
            Intent route = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(route);
            assertEquals(PassengerEditWaypointsActivity.class.getName(), route.getComponent().getClassName());
        }
    }

    /** How a time reads on the picker: the device's date and time formats. */
    private static String shown(PassengerPickupTimeActivity activity, long time) {
        DateFormat date = android.text.format.DateFormat.getDateFormat(activity);
        DateFormat clock = android.text.format.DateFormat.getTimeFormat(activity);
        return date.format(time) + " " + clock.format(time);
    }
}
