package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.base.BaseMapFragment;
import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.ConfirmOrderCustomerRequest;
import app.order.SecondaryCustomerOrderDetails;

import backend.BackendServer;

import com.google.android.gms.maps.GoogleMap;
import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import mapdelegate.MarkerDelegateProxy;

import model.CardRef;
import model.Route;
import model.Stop;
import model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripDriverTest {

    @Test
    public void theTripShowsTheDriversCarCompanyAndPhoneAndTheCarMovesOnTheMap() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        String[] builtIn = DefaultUrls.URLS;
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-41");
            confirm.confirmationId = new CardRef("confirmation-41");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            app.getBackendSession().send(confirm).blockingGet();
            OrderModel order = app.getBackendSession().orderModel(new CardRef("order-41"));
            order.details.route = new Route(List.of(
                    new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                    new Stop("Station Square", new ResultItem(52.53, 13.42))));

            try (ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
                PassengerTripActivity activity = controller.get();
                GoogleMap[] map = new GoogleMap[1];
                ((BaseMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.trip_mapFragment))
                        .addMapCallback(ready -> map[0] = ready);

                // A driver takes the order in a car, at the car's position.
                Vehicle car = new Vehicle();
                car.model = "Skoda Octavia";
                car.color = "White";
                car.plate = "B-TX 415";
                car.position = new ResultItem(52.515, 13.39);
                backend.assignDriver("order-41", "Anna", 4.9, car, "+15550100");
                TextView vehicle = activity.findViewById(R.id.trip_vehicleText);
                await(() -> "White Skoda Octavia, B-TX 415".contentEquals(vehicle.getText()));
                assertEquals("City Cabs", ((TextView) activity.findViewById(R.id.trip_metaText)).getText().toString());
                assertEquals(1, map[0].markers.size());
                assertEquals(52.515, ((MarkerDelegateProxy) map[0].markers.get(0).delegate).position.latitude, 1e-9);

                // The driver drives on: the car's marker follows.
                backend.moveDriver("order-41", 52.518, 13.395);
                await(() -> ((MarkerDelegateProxy) map[0].markers.get(0).delegate).position.latitude == 52.518);
                assertEquals(1, map[0].markers.size());

                // The call button dials the driver's phone.
                assertTrue(activity.findViewById(R.id.trip_callButton).isEnabled());
                activity.findViewById(R.id.trip_callButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent dial;
                while ((dial = shadowOf(app).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
                    // other screens the app opened on its own
                }
                assertEquals("tel:+15550100", dial.getData().toString());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
