package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.ConfirmOrderCustomerRequest;
import app.order.SecondaryCustomerOrderDetails;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.CardRef;
import model.Route;
import model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripStagesTest {

    @Test
    public void theTripFollowsTheDriverAndMovesOnToItsTotalOnceTheRideIsOver() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        String[] builtIn = DefaultUrls.URLS;
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The passenger's order is confirmed at the backend: the session follows its state.
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-21");
            confirm.confirmationId = new CardRef("confirmation-21");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            app.getBackendSession().send(confirm).blockingGet();
            OrderModel order = app.getBackendSession().orderModel(new CardRef("order-21"));
            order.details.route = new Route(List.of(
                    new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                    new Stop("Station Square", new ResultItem(52.53, 13.42))));

            try (ActivityController<PassengerTripActivity> controller = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
                PassengerTripActivity activity = controller.get();
                TextView status = activity.findViewById(R.id.trip_statusText);
                assertEquals(activity.getString(R.string.trip_state_search), status.getText().toString());

                // The driver side acts on the order; the trip screen shows each state.
                backend.assignDriver("order-21", "Anna", 4.9);
                await(() -> activity.getString(R.string.trip_state_started).contentEquals(status.getText()));
                assertEquals("Anna", ((TextView) activity.findViewById(R.id.trip_headerText)).getText().toString());
                backend.startRide("order-21");
                await(() -> activity.getString(R.string.trip_state_transferring).contentEquals(status.getText()));

                // The ride is over: the trip moves on to its total, and the trip screen closes.
                backend.finishRide("order-21");
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                Intent total = shadowOf(activity).getNextStartedActivity();
                assertEquals(PassengerTripTotalActivity.class.getName(), total.getComponent().getClassName());
                assertTrue(activity.isFinishing());
                try (ActivityController<PassengerTripTotalActivity> totalScreen =
                             Robolectric.buildActivity(PassengerTripTotalActivity.class, total).setup()) {
                    assertEquals("order-21", totalScreen.get().presenter.trip.id);
                    assertSame(order, totalScreen.get().presenter.order.trip);
                }
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
