package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.BaseMapFragment;
import app.domain.ResultItem;
import app.factory.CardRepository;
import app.factory.DetailSupplier;
import app.payment.WaypointPresenter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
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
public class PassengerSelectOnMapCameraTest {

    @Test
    public void movingTheMapToAPointPicksItAndSelectGivesItBack() {
        Context context = RuntimeEnvironment.getApplication();
        WaypointData point = new WaypointData(LocationType.POINT_ON_MAP);
        point.result = new ResultItem(52.52, 13.405);
        // The address search opens the map for its point (route 14).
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
            GoogleMap[] map = new GoogleMap[1];
            ((BaseMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment))
                    .addMapCallback(ready -> map[0] = ready);
            // The map starts at the point.
            assertEquals(new LatLng(52.52, 13.405), map[0].getCameraPosition().target);

            // The map comes to rest at another point: that point is picked and its place shown.
            map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.53, 13.41)));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("52.53000, 13.41000", ((TextView) activity.findViewById(R.id.view_holder_select_location)).getText().toString());
            assertTrue(activity.findViewById(R.id.view_holder_get_estimate_button).isEnabled());

            activity.findViewById(R.id.view_holder_get_estimate_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
        // The address search gets the point the map was moved to.
        WaypointData picked = ((WaypointPresenter) answer[0]).waypoint;
        assertEquals(52.53, picked.result.latitude, 1e-9);
        assertEquals(13.41, picked.result.longitude, 1e-9);
    }
}
