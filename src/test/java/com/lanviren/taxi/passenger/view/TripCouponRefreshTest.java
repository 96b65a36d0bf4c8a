package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.TripStatus;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

import model.CardRef;
import model.Route;
import model.Stop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import session.OrderModel;
import urls.DefaultUrls;

/** The trip screen shows the coupon that a promo code entered for the trip added, at once. */
@RunWith(RobolectricTestRunner.class)
public class TripCouponRefreshTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreUrls() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theCouponOfAPromoCodeEnteredForTheTripShowsAsItsCouponAtOnce() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(server.url());
            server.keepAccount("+15550100");
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
            app.getBackendSession().config = new AccountSettings();
            OrderModel order = new OrderModel(new CardRef("order-12"));
            order.status = TripStatus.ASSIGNED;
            order.driver = new OrderModel.Driver("Anna", 4.9);
            order.details.route = new Route(List.of(
                    new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                    new Stop("Station Square", new ResultItem(52.53, 13.42))));

            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(List.of(R.string.trip_operation_use_coupon), couponOperations(trip.get()));
                tap(trip.get(), R.string.trip_operation_use_coupon);
                ShadowActivity.IntentForResult started = shadowOf(trip.get()).getNextStartedActivityForResult();
                try (ActivityController<PassengerAddPromoActivity> promo =
                             Robolectric.buildActivity(PassengerAddPromoActivity.class, started.intent).setup()) {
                    ((EditText) promo.get().findViewById(R.id.passengerAddPromo_codeInput)).setText("WELCOME10");
                    promo.get().findViewById(R.id.passengerAddPromo_applyButton).performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();

                // No order update came: the trip offers to change the coupon it now has.
                assertEquals(List.of(R.string.trip_operation_change_coupon), couponOperations(trip.get()));
            }
        }
    }

    /** The coupon operations the trip screen offers, by label. */
    private static List<Integer> couponOperations(PassengerTripActivity trip) {
        List<Integer> found = new ArrayList<>();
        ViewGroup operations = trip.findViewById(R.id.trip_operations);
        for (int i = 0; i < operations.getChildCount(); i++) {
            CharSequence text = ((Button) operations.getChildAt(i)).getText();
            for (int label : new int[] {R.string.trip_operation_use_coupon, R.string.trip_operation_change_coupon}) {
                if (trip.getString(label).contentEquals(text)) {
                    found.add(label);
                }
            }
        }
        return found;
    }

    /** Taps the trip screen's operation with the label. */
    private static void tap(PassengerTripActivity trip, int label) {
        ViewGroup operations = trip.findViewById(R.id.trip_operations);
        for (int i = 0; i < operations.getChildCount(); i++) {
            Button button = (Button) operations.getChildAt(i);
            if (trip.getString(label).contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }
}
