package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.BaseMapFragment;
import app.order2.OrderStream;
import app.payment.WaypointPresenter2;

import backend.BackendServer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.lanviren.taxi.passenger.R;

import java.util.HashSet;
import java.util.Set;

import mapdelegate.MarkerDelegateProxy;
import mapmodel.MarkerHandle;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditWaypointsMapTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restore() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void theRoutesMapShowsTheDriversNearAnswersItsCellsZoneFromTheTileCacheAndGivesThePointBack() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.placeDriver("near-1", 52.521, 13.406);
            backend.placeDriver("near-2", 52.518, 13.401);
            backend.placeDriver("far", 48.137, 11.575);
            // The device's location, as its location service reports it.
            Booking.locateAt(52.52, 13.405);
            Booking.savePlace("Office", 52.5070, 13.3320);
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                // The summary's pickup opens the route editor on the pickup; its confirm opens the pickup on the map.
                summary.get().findViewById(R.id.order_summary_pickupField).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                OrderStream order = main.get().presenter.stackTracker;
                Intent editor = shadowOf(summary.get()).getNextStartedActivity();
                try (ActivityController<PassengerEditWaypointsActivity> edit =
                             Robolectric.buildActivity(PassengerEditWaypointsActivity.class, editor).setup()) {
                    edit.get().findViewById(R.id.routeEdit_confirmAction).performClick();
                    Intent opened = shadowOf(edit.get()).getNextStartedActivity();
                    assertEquals(PassengerSelectOnMapActivity.class.getName(), opened.getComponent().getClassName());

                    try (ActivityController<PassengerSelectOnMapActivity> controller =
                                 Robolectric.buildActivity(PassengerSelectOnMapActivity.class, opened).setup()) {
                        PassengerSelectOnMapActivity activity = controller.get();
                        WaypointPresenter2 presenter = activity.getRoutePresenter();
                        GoogleMap[] map = new GoogleMap[1];
                        ((BaseMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment))
                                .addMapCallback(ready -> map[0] = ready);
                        // The pickup (the device's location) is the map's start: it and the drivers near
                        // it are its markers, and its zone (the backend's region, with services) allows confirm.
                        await(() -> map[0].markers.size() == 3 && !presenter.routes.tiles.tiles.isEmpty()
                                && activity.findViewById(R.id.view_holder_get_estimate_button).isEnabled());
                        Set<Double> latitudes = new HashSet<>();
                        for (MarkerHandle marker : map[0].markers) {
                            latitudes.add(((MarkerDelegateProxy) marker.delegate).position.latitude);
                        }
                        assertEquals(Set.of(52.52, 52.521, 52.518), latitudes);
                        // The pickup is edited: the select button reads so; no other button is shown.
                        assertEquals("Set pickup here", ((TextView) activity.findViewById(R.id.view_holder_get_estimate_button)).getText().toString());
                        assertEquals(View.GONE, activity.findViewById(R.id.view_holder_pickup_button).getVisibility());
                        assertEquals(View.GONE, activity.findViewById(R.id.view_holder_dropoff_button).getVisibility());
                        Thread.sleep(500);
                        shadowOf(Looper.getMainLooper()).idle();
                        int asked = backend.regionRequests.size();

                        // The user lets go of the map a few metres away: the same cell in the same
                        // slot, so its zone comes from the tile cache, not the backend.
                        map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.5203, 13.4052)));
                        shadowOf(Looper.getMainLooper()).idle();
                        assertEquals(52.5203, presenter.waypoint.location.latitude, 1e-9);
                        // The map's state reached the presenter.
                        assertEquals(52.5203, presenter.couponStore.current().target.latitude, 1e-9);
                        await(() -> map[0].markers.size() == 3);
                        assertEquals(asked, backend.regionRequests.size());
                        assertTrue(activity.findViewById(R.id.view_holder_get_estimate_button).isEnabled());

                        activity.findViewById(R.id.view_holder_get_estimate_button).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        assertTrue(activity.isFinishing());
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    // The route editor takes the point chosen on the map as the order's pickup, and closes.
                    assertEquals("52.52030, 13.40520", ((model.WaypointAddress) order.stopList.get(0).stopRef.address).title);
                    await(() -> edit.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void theSystemBackOnTheMapKeepsNoPoint() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Booking.locateAt(52.52, 13.405);
            Booking.savePlace("Office", 52.5070, 13.3320);
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                summary.get().findViewById(R.id.order_summary_pickupField).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                        PassengerEditWaypointsActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                    edit.get().findViewById(R.id.routeEdit_confirmAction).performClick();
                    try (ActivityController<PassengerSelectOnMapActivity> controller = Robolectric.buildActivity(
                            PassengerSelectOnMapActivity.class, shadowOf(edit.get()).getNextStartedActivity()).setup()) {
                        GoogleMap[] map = new GoogleMap[1];
                        ((BaseMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map_fragment))
                                .addMapCallback(ready -> map[0] = ready);
                        map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.53, 13.41)));
                        shadowOf(Looper.getMainLooper()).idle();
                        controller.get().getOnBackPressedDispatcher().onBackPressed();
                        shadowOf(Looper.getMainLooper()).idle();
                        assertTrue(controller.get().isFinishing());
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    // The pickup stays the device's location; the editor stays open.
                    assertEquals(52.52, main.get().presenter.stackTracker.stopList.get(0).getPosition().latitude, 1e-9);
                    assertFalse(edit.get().isFinishing());
                }
            }
        }
    }
}
