package wallet;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerTripActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;

import java.time.Duration;
import java.util.List;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class SosScreenTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void theTripsSosOffersTheCompanysAndTheAccountsNumbersCountsDownAndCallsTheOnePicked() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getActiveOrders().pollMillis = 50L;
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The account's SOS phone and the emergency phone of the company whose driver takes the order.
            backend.sosPhone = "+15550112";
            backend.driverCompanyEmergencyPhone = "+15550199";
            app.getBackendSession().send(new api.AccountSettingsQuery()).blockingGet();
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));

            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                PassengerTripActivity activity = trip.get();
                TextView header = activity.findViewById(R.id.trip_headerText);
                backend.assignDriver(created, "Anna", 4.9, null, "+15550100");
                await(() -> "Anna".contentEquals(header.getText()));
                View sos = activity.findViewById(R.id.trip_sosButton);
                assertEquals(View.VISIBLE, sos.getVisibility());

                // SOS with two numbers opens the SOS screen (route 1) with both.
                sos.performClick();
                Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(EmergencyActivity.class.getName(), started.getComponent().getClassName());
                try (ActivityController<EmergencyActivity> controller =
                             Robolectric.buildActivity(EmergencyActivity.class, started).setup()) {
                    EmergencyActivity screen = controller.get();
                    TextView countdown = screen.findViewById(R.id.emergency_message);
                    TextView secondary = screen.findViewById(R.id.emergency_send_button);
                    assertEquals("Call +15550199", screen.topButton.getValue().getText().toString());
                    assertEquals("Call +15550112", secondary.getText().toString());
                    assertEquals("Calling the emergency number in 5 s", countdown.getText().toString());
                    // The number field says what it takes.
                    assertEquals("Emergency number", ((android.widget.EditText) screen.findViewById(R.id.emergency_number)).getHint().toString());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    assertEquals("Calling the emergency number in 4 s", countdown.getText().toString());

                    // The passenger picks the account's number: it is dialled and the screen closes.
                    secondary.performClick();
                    Intent dial = shadowOf(app).getNextStartedActivity();
                    assertEquals(Intent.ACTION_DIAL, dial.getAction());
                    assertEquals("tel", dial.getData().getScheme());
                    assertEquals("+15550112", dial.getData().getSchemeSpecificPart());
                    assertTrue(screen.isFinishing());
                }
            }
        }
    }

    @Test
    public void theTotalsSosCallsTheCompanysNumberWhenPicked() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getActiveOrders().pollMillis = 50L;
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.sosPhone = "+15550112";
            backend.driverCompanyEmergencyPhone = "+15550199";
            app.getBackendSession().send(new api.AccountSettingsQuery()).blockingGet();
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));

            // The order is booked by taps from the main screen; its trip screen opens.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                // The ride ends: the trip's total opens, with its SOS.
                backend.assignDriver(created, "Anna", 4.9, null, "+15550100");
                await(() -> "Anna".contentEquals(((TextView) trip.get().findViewById(R.id.trip_headerText)).getText()));
                backend.startRide(created);
                backend.finishRide(created);
                await(() -> shadowOf(trip.get()).peekNextStartedActivity() != null);
                try (ActivityController<PassengerTripTotalActivity> total = Robolectric.buildActivity(
                        PassengerTripTotalActivity.class, shadowOf(trip.get()).getNextStartedActivity()).setup()) {
                    View sos = total.get().findViewById(R.id.bind_trip_total_sosButton);
                    sos.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent started = shadowOf(total.get()).getNextStartedActivity();
                    assertEquals(EmergencyActivity.class.getName(), started.getComponent().getClassName());
                    try (ActivityController<EmergencyActivity> controller =
                                 Robolectric.buildActivity(EmergencyActivity.class, started).setup()) {
                        EmergencyActivity screen = controller.get();
                        assertEquals("Call +15550112", ((TextView) screen.findViewById(R.id.emergency_send_button)).getText().toString());
                        screen.topButton.getValue().performClick();
                        Intent dial = shadowOf(app).getNextStartedActivity();
                        assertEquals("+15550199", dial.getData().getSchemeSpecificPart());
                        assertTrue(screen.isFinishing());
                    }
                }
            }
        }
    }
}
