package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.PassengerRouteConsumer;
import app.order.TripStatus;
import app.trip.TripInfoViews;

import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;
import domain.Stop;

import java.util.Arrays;

import model.CardRef;
import model.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import session.OrderModel;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripInfoActivityTest {

    @Test
    public void showsTheOrdersCostAndDeleteAsksToConfirm() {
        OrderModel order = new OrderModel(new CardRef("order-7"));
        order.title = "#7";
        order.status = TripStatus.FINISHED_PAID;
        order.details.route = new Route(Arrays.asList(new Stop("Main Street 1", null), new Stop("Airport", null)));
        order.finalCost = new Payable(1250, Currency.USD);
        try (ActivityController<PassengerTripsActivity> trips =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            // The order's details open as the payment screen opens them (route 6).
            CardRepository repository = new CardRepository(trips.get());
            repository.navigator.openForResult(trips.get(), new ControllerSupplier(repository, order, 7),
                    new PassengerRouteConsumer(repository, 6)).test();
            Intent opened = shadowOf(trips.get()).getNextStartedActivity();

            try (ActivityController<PassengerTripInfoActivity> controller =
                         Robolectric.buildActivity(PassengerTripInfoActivity.class, opened).setup()) {
                PassengerTripInfoActivity activity = controller.get();
                TextView cost = activity.findViewById(R.id.passengerTripInfoActivity_tripSection);
                assertTrue(cost.getText().toString(), cost.getText().toString().contains("12.50"));
                TripInfoViews views = (TripInfoViews) activity.tripView.model;
                assertNull(views.dialog.current);

                activity.findViewById(R.id.passengerTripInfoActivity_serviceButton).performClick();

                // The presenter asks to confirm the removal of the order.
                assertNotNull(views.dialog.current);
            }
        }
    }
}
