package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.base.BaseActivity;
import app.domain.ResultItem;
import app.factory.CardRepository;
import app.factory.DetailSupplier;
import app.payment.WaypointPresenter;

import com.lanviren.taxi.passenger.R;

import model.LocationType;
import model.WaypointData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerSelectOnMapActivityTest {

    @Test
    public void thePointIsLookedUpEnablesSelectAndSelectingKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        WaypointData point = new WaypointData(LocationType.POINT_ON_MAP);
        point.result = new ResultItem(52.52, 13.405);
        // The address search opens the map for its point (route 14): the presenter waits under the
        // request code the activity is started with.
        CardRepository opener = new CardRepository(context);
        Object[] answer = new Object[1];
        int[] code = new int[1];
        opener.launcher.launch(null, new DetailSupplier(opener, point, 2), requestCode -> code[0] = requestCode)
                .subscribe(done -> answer[0] = done);
        Intent intent = new Intent(context, PassengerSelectOnMapActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerSelectOnMapActivity> controller =
                     Robolectric.buildActivity(PassengerSelectOnMapActivity.class, intent).setup()) {
            PassengerSelectOnMapActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The point's result is looked up (its location) and shown; select is allowed.
            assertEquals("52.52000, 13.40500", ((TextView) activity.findViewById(R.id.view_holder_select_location)).getText().toString());
            assertTrue(activity.findViewById(R.id.view_holder_get_estimate_button).isEnabled());
            assertEquals(52.52, activity.presenter.waypoint.location.latitude, 1e-9);

            activity.findViewById(R.id.view_holder_get_estimate_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
        }
        // The address search gets the presenter back with the point kept.
        assertEquals(13.405, ((WaypointPresenter) answer[0]).waypoint.result.longitude, 1e-9);
    }
}
