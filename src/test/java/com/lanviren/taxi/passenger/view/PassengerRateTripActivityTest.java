package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.PassengerRouteConsumer;
import app.model.Payment;
import app.model.PaymentStatus;
import app.order.TripStatus;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import store.ReviewRequest;

import trips.Trip;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerRateTripActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void fiveStarsSendTheRatingToTheBackendAndCloseTheScreen() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // The trip as the payment screen rates it at its end: finished, paid by card.
                Trip trip = new Trip("order-9", 9L, TripStatus.FINISHED_PAID, true);
                trip.finalPrice = new Payable(1250L, new Currency("EUR"));
                trip.paidAmount = trip.finalPrice;
                trip.payments.add(new Payment(PaymentStatus.PAID, PaymentMethod.CREDIT_CARD, "**** 4242", trip.finalPrice, null));
                CardRepository repository = new CardRepository(main.get());
                repository.navigator.openForResult(main.get(), new ControllerSupplier(repository, trip, 8),
                        new PassengerRouteConsumer(repository, 7)).subscribe();
                ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();

                try (ActivityController<PassengerRateTripActivity> controller =
                             Robolectric.buildActivity(PassengerRateTripActivity.class, started.intent).setup()) {
                    PassengerRateTripActivity activity = controller.get();
                    assertEquals("order-9", activity.presenter.order.getId());
                    assertEquals(View.VISIBLE, activity.findViewById(R.id.bind_rate_paymentText).getVisibility());
                    assertFalse(((TextView) activity.findViewById(R.id.bind_rate_paymentText)).getText().toString().isEmpty());

                    activity.findViewById(R.id.bind_rate_star5).performClick();

                    assertEquals(1, backend.reviews.size());
                    ReviewRequest review = backend.reviews.get(0);
                    assertEquals(5, review.rating);
                    assertEquals("rate", review.source);
                    assertTrue(activity.isFinishing());
                    assertFalse(main.get().isFinishing());
                }
            }
        }
    }
}
