package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.base.BaseMapFragment;
import app.domain.ResultItem;

import com.google.android.gms.maps.GoogleMap;
import com.lanviren.taxi.passenger.R;

import backend.BackendServer;

import geo.GeoPoint;

import mapdelegate.MarkerDelegateProxy;

import model.Place;
import model.PlaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import urls.DefaultUrls;

/** The device's location on the main screen: the location monitor that the screen starts. */
@RunWith(RobolectricTestRunner.class)
public class PassengerLocationTest {

    private static Location fix(double latitude, double longitude, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(time);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** The dialog with the title that the screen shows now, or null. */
    private static android.app.AlertDialog shownDialog(String title) {
        android.app.AlertDialog found = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof android.app.AlertDialog alert
                    && title.equals(String.valueOf(shadowOf(alert).getTitle()))) {
                found = alert;
            }
        }
        return found;
    }

    @Test
    public void theMainScreenAsksForLocationAndFollowsTheFixOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        long now = System.currentTimeMillis();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(52.5200, 13.4050, now));
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(main.get().presenter.predefinedLocation);
            // The permission's info dialog; its OK asks for the permission.
            android.app.AlertDialog info = shownDialog("Allow location");
            assertNotNull(info);
            info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            assertNull(shownDialog("Turn on location"));

            // The passenger allows it: the gate closes and the map gets the device's fix.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shownDialog("Allow location"));
            assertNull(shownDialog("Turn on location"));
            assertEquals(52.5200, main.get().presenter.predefinedLocation.latitude, 1e-9);
            shadowOf(locationManager).simulateLocation(fix(52.5070, 13.3320, now + 60_000L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(13.3320, main.get().presenter.routeController.pickedItem.longitude, 1e-9);
        }
    }

    @Test
    public void theLocationPolicysOkIsKept() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            android.app.AlertDialog policy = shownDialog("Your location");
            assertNotNull(policy);
            assertTrue(String.valueOf(shadowOf(policy).getMessage()).contains("uses your device's location"));
            policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shownDialog("Your location"));
            // The next visit of the main screen doesn't ask again.
            main.pause().stop();
            main.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shownDialog("Your location"));
        }
        try (ActivityController<PassengerMainActivity> again =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shownDialog("Your location"));
        }
    }

    @Test
    public void withTheLocationServiceOffTheGatesSettingsButtonOpensTheLocationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            android.app.AlertDialog gate = shownDialog("Turn on location");
            assertNotNull(gate);
            gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                    shadowOf(main.get()).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void theDevicesLocationBecomesThePickupOfANewOrder() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        long now = System.currentTimeMillis();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(52.5200, 13.4050, now));
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The monitor's first answer is the device's last known location.
            ResultItem located = main.get().presenter.predefinedLocation;
            assertNotNull(located);
            assertEquals(52.5200, located.latitude, 1e-9);
            assertEquals(13.4050, located.longitude, 1e-9);

            // A later fix of the device's updates replaces it.
            shadowOf(locationManager).simulateLocation(fix(52.5070, 13.3320, now + 60_000L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(52.5070, main.get().presenter.predefinedLocation.latitude, 1e-9);
            assertEquals(13.3320, main.get().presenter.routeController.pickedItem.longitude, 1e-9);

            // "Where you go": the new order starts at the device's location.
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Place origin = (Place) main.get().presenter.stackTracker.stopList.get(0).stopRef.address;
            assertEquals(PlaceType.LOCATION, origin.type);
            assertEquals(52.5070, origin.coordinates.latitude, 1e-9);
            assertEquals(13.3320, origin.coordinates.longitude, 1e-9);
        }
    }

    @Test
    public void theMainMapShowsAMarkerAtTheDevicesLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        long now = System.currentTimeMillis();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.1372, 11.5756, now));
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            GoogleMap[] map = new GoogleMap[1];
            ((BaseMapFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.passenger_main_mapFragment))
                    .addMapCallback(ready -> map[0] = ready);

            // The device's location is a marker on the main map.
            assertEquals(1, map[0].markers.size());
            MarkerDelegateProxy marker = (MarkerDelegateProxy) map[0].markers.get(0).delegate;
            assertEquals(48.1372, marker.position.latitude, 1e-9);
            assertEquals(11.5756, marker.position.longitude, 1e-9);

            // The marker follows the device's next fix.
            shadowOf(locationManager).simulateLocation(fix(48.1500, 11.5800, now + 60_000L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, map[0].markers.size());
            marker = (MarkerDelegateProxy) map[0].markers.get(0).delegate;
            assertEquals(48.1500, marker.position.latitude, 1e-9);
            assertEquals(11.5800, marker.position.longitude, 1e-9);
        }
    }

    @Test
    public void theRideOrdersPickupAtMyLocationFollowsTheDevicesFixes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        long now = System.currentTimeMillis();
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.1372, 11.5756, now));
        String[] builtIn = DefaultUrls.URLS;
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // A new order: its pickup is the passenger's location ("my location", no point yet).
            try (ActivityController<PassengerConfirmOrderActivity> order =
                         Robolectric.buildActivity(PassengerConfirmOrderActivity.class).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                // The pickup's located point is the device's last known location.
                GeoPoint located = (GeoPoint) order.get().orderPresenter.stateMachine.stateSubject.getValue();
                assertNotNull(located);
                assertEquals(48.1372, located.latitude, 1e-9);
                assertEquals(11.5756, located.longitude, 1e-9);

                // The device's next fix moves it.
                shadowOf(locationManager).simulateLocation(fix(48.1500, 11.5800, now + 60_000L));
                shadowOf(Looper.getMainLooper()).idle();
                located = (GeoPoint) order.get().orderPresenter.stateMachine.stateSubject.getValue();
                assertEquals(48.1500, located.latitude, 1e-9);
                assertEquals(11.5800, located.longitude, 1e-9);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
