package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.ConfirmOrderCustomerRequest;
import app.order.SecondaryCustomerOrderDetails;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;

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

import session.OrderModel;

import store.ReviewRequest;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerRateTripActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aCashTripRatedWithThreeStarsAndACommentSendsThemForTheOrder() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        app.getActiveOrders().pollMillis = 50L;
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-45");
            confirm.confirmationId = new CardRef("confirmation-45");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            app.getBackendSession().send(confirm).blockingGet();
            backend.orders.get("order-45").price = new Payable(1850, Currency.USD);
            OrderModel order = app.getBackendSession().orderModel(new CardRef("order-45"));
            order.details.route = new Route(List.of(
                    new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                    new Stop("Station Square", new ResultItem(52.53, 13.42))));

            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
                // The driver takes the order, drives it, and the passenger pays the driver in cash.
                backend.assignDriver("order-45", "Anna", 4.9);
                backend.startRide("order-45");
                backend.finishRide("order-45");
                await(() -> shadowOf(trip.get()).peekNextStartedActivity() != null);
                try (ActivityController<PassengerTripTotalActivity> total = Robolectric.buildActivity(
                        PassengerTripTotalActivity.class, shadowOf(trip.get()).getNextStartedActivity()).setup()) {
                    backend.confirmCashPayment("order-45");
                    await(() -> shadowOf(total.get()).peekNextStartedActivity() != null);
                    Intent rating = shadowOf(total.get()).getNextStartedActivity();

                    try (ActivityController<PassengerRateTripActivity> controller =
                                 Robolectric.buildActivity(PassengerRateTripActivity.class, rating).setup()) {
                        PassengerRateTripActivity activity = controller.get();
                        assertEquals("Paid $18.50", ((TextView) activity.findViewById(R.id.bind_rate_paymentText)).getText().toString());

                        // Three stars ask for a comment first; done sends both for the order.
                        activity.findViewById(R.id.bind_rate_star3).performClick();
                        assertTrue(backend.reviews.isEmpty());
                        ((EditText) activity.findViewById(R.id.bind_rate_comment)).setText("The car was cold");
                        activity.findViewById(R.id.bind_rate_done).performClick();

                        await(() -> backend.reviews.size() == 1);
                        ReviewRequest review = backend.reviews.get(0);
                        assertEquals(3, review.rating);
                        assertEquals("rate", review.source);
                        assertEquals("order-45", review.orderId);
                        assertEquals("The car was cold", review.comment);
                        assertTrue(activity.isFinishing());
                    }
                }
            }
        }
    }
}
