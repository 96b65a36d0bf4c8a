package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.base.BaseActivity;
import app.factory.CardRepository;
import app.order.AccountSettings;
import app.order.Order;
import app.order.TripStatus;
import app.payment.PaymentPresenter;
import app.screens.Screen;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.FirebaseSession;

import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripTotalActivityTest {

    @Test
    public void showsWhatIsLeftToPayAndOpensTheRatingOnceTheTripIsPaid() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseSession session = ((PassengerApplication) context).getBackendSession();
        // A signed-in session: its account's settings (the SOS phone) are known.
        session.config = new AccountSettings();
        Trip trip = new Trip("trip-9", 9, TripStatus.PAYMENT, true);
        trip.price = new Payable(1250, Currency.USD);
        Order order = new Order();
        // The trip screen opens the payment for its trip: the presenter waits under the request
        // code the activity is started with.
        CardRepository router = new CardRepository(context);
        int[] code = new int[1];
        router.navigator.openForResult(null, (Supplier<Object>) () -> {
            PaymentPresenter presenter = new PaymentPresenter(new Screen(router.services()), trip);
            presenter.order = order;
            return presenter;
        }, (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, PassengerTripTotalActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerTripTotalActivity> controller =
                     Robolectric.buildActivity(PassengerTripTotalActivity.class, intent).setup()) {
            PassengerTripTotalActivity activity = controller.get();
            assertEquals("$12.50", ((TextView) activity.findViewById(R.id.bind_trip_total_price)).getText().toString());

            // The trip is paid: its order's status changes, and the rating opens (route 7).
            trip.status = TripStatus.FINISHED_PAID;
            session.statusEvents.onNext(order);

            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PassengerRateTripActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
