package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.pricing.ServiceKey;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerEditWaypointsActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import model.GeoPoint;
import model.WaypointAddress;
import model.WaypointKind;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.PlacesHost;

/**
 * Books an order by taps from the main screen, as a user does: "where you go", a saved place as
 * the destination on the route editor, the summary's class with its fare, "Set pickup", Confirm.
 * The pickup is the main screen's: the device's location ({@link #locateAt}, before the main screen
 * starts). Usage: {@code Booking.locateAt(52.52, 13.405); Booking.savePlace("Office", 52.507, 13.332);}
 * then, on the main screen, {@code Intent trip = Booking.book(main.get(), "Office", "COMFORT");}.
 */
public final class Booking {
    private Booking() {}

    /**
     * A fresh passenger at 52.52, 13.405 with the place "Office" saved, whose orders are polled every
     * 50 ms, and the backend stand-in started and pointed at, its region offering cash only.
     */
    public static backend.BackendServer cashRegion() throws java.io.IOException {
        com.lanviren.taxi.android.application.PassengerApplication app =
                (com.lanviren.taxi.android.application.PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new app.order.AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        locateAt(52.5200, 13.4050);
        savePlace("Office", 52.5070, 13.3320);
        backend.BackendServer server = backend.BackendServer.start();
        urls.DefaultUrls.URLS = urls.DefaultUrls.fromSetting(server.url());
        server.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
        return server;
    }

    /** The device is at the point: fine location granted, its last known fix there (the main screen's pickup). */
    public static void locateAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Keeps a place of the user's, which the route editor lists (the places host's saved places). */
    public static void savePlace(String title, double latitude, double longitude) {
        WaypointAddress place = new WaypointAddress(WaypointKind.ADDRESS_POINT);
        place.title = title;
        place.location = new GeoPoint(latitude, longitude);
        PlacesHost.SAVED.add(place);
    }

    /** The texts of the list's rows (the list laid out first). */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Taps the row of the list whose text starts with the text; fails without one. */
    public static void tapRow(RecyclerView list, String text) {
        List<String> texts = rows(list);
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).startsWith(text)) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No row " + text + " in " + texts);
    }

    /** Opens the route editor that the screen started and taps the saved place there; the editor closes. */
    public static void pickPlace(Activity opener, String place) throws InterruptedException {
        Intent editor = shadowOf(opener).getNextStartedActivity();
        assertEquals(PassengerEditWaypointsActivity.class.getName(), editor.getComponent().getClassName());
        ActivityController<PassengerEditWaypointsActivity> edit =
                Robolectric.buildActivity(PassengerEditWaypointsActivity.class, editor).setup();
        tapRow(edit.get().findViewById(R.id.edit_waypoints_list), place);
        // The editor closes once the route's point is done (a pickup's once the route is priced).
        MainLooper.await(() -> edit.get().isFinishing());
        edit.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "Where you go" to the saved place: the summary that opens, once it lists the classes with their fares. */
    public static ActivityController<PassengerOrderSummaryActivity> toSummary(PassengerMainActivity main, String destination)
            throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_bottomPanel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickPlace(main, destination);
        ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                PassengerOrderSummaryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MainLooper.await(() -> main.presenter.stackTracker.prices.getValue().isPresent());
        return summary;
    }

    /** On the summary: picks the class (a tap on the class picked already would open its fares) and taps "Set pickup"; the ride confirmation that opens. */
    public static ActivityController<PassengerConfirmOrderActivity> toConfirm(PassengerMainActivity main,
            PassengerOrderSummaryActivity summary, String serviceClass) {
        Optional<ServiceKey> picked = main.presenter.stackTracker.vehicle.get();
        if (picked == null || picked.isEmpty() || !picked.get().serviceClass.name().equals(serviceClass)) {
            tapRow(summary.findViewById(R.id.order_summary_serviceClassList), serviceClass);
        }
        summary.findViewById(R.id.order_summary_setPickupButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ride = shadowOf(main).getNextStartedActivity();
        assertEquals(PassengerConfirmOrderActivity.class.getName(), ride.getComponent().getClassName());
        return Robolectric.buildActivity(PassengerConfirmOrderActivity.class, ride).setup();
    }

    /** Taps Confirm (which must be enabled) and waits for the screen to open the next one (the trip): its intent. */
    public static Intent confirm(PassengerConfirmOrderActivity ride) throws InterruptedException {
        View confirm = ride.findViewById(R.id.confirmOrder_confirmButton);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        MainLooper.await(() -> shadowOf(ride).peekNextStartedActivity() != null);
        return shadowOf(ride).getNextStartedActivity();
    }

    /**
     * Books a preorder from the main screen's preorder panel: the third time offered, Book, the saved
     * place as destination, then the summary's blank pickup tapped and the saved pickup picked; the class,
     * Set pickup, Confirm: the trip screen's intent.
     */
    public static Intent preorder(PassengerMainActivity main, String pickup, String destination, String serviceClass)
            throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_addressPanel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (ActivityController<com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity> time = Robolectric.buildActivity(
                com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity.class, shadowOf(main).getNextStartedActivity()).setup()) {
            RecyclerView picker = time.get().findViewById(R.id.bind_pickup_time_picker);
            tapRow(picker, rows(picker).get(2));
            MainLooper.await(() -> time.get().presenter.selectedTime != 0L);
            time.get().findViewById(R.id.bind_pickup_time_book).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        pickPlace(main, destination);
        try (ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                PassengerOrderSummaryActivity.class, shadowOf(main).getNextStartedActivity()).setup()) {
            summary.get().findViewById(R.id.order_summary_pickupField).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            pickPlace(summary.get(), pickup);
            MainLooper.await(() -> main.presenter.stackTracker.prices.getValue().isPresent());
            try (ActivityController<PassengerConfirmOrderActivity> ride = toConfirm(main, summary.get(), serviceClass)) {
                return confirm(ride.get());
            }
        }
    }

    /** Books an order from the main screen to the saved place in the class: the trip screen's intent. */
    public static Intent book(PassengerMainActivity main, String destination, String serviceClass) throws InterruptedException {
        try (ActivityController<PassengerOrderSummaryActivity> summary = toSummary(main, destination);
             ActivityController<PassengerConfirmOrderActivity> ride = toConfirm(main, summary.get(), serviceClass)) {
            return confirm(ride.get());
        }
    }
}
