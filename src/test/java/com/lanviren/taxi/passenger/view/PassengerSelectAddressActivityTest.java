package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.dns.RxFunctionAdapter;
import app.factory.CardRepository;
import app.factory.ResultMapper;
import app.factory.ScreenSupplier;

import com.lanviren.taxi.passenger.R;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerSelectAddressActivityTest {

    @SuppressWarnings("unchecked")
    @Test
    public void typingAsksForHintsAndClosingAnswersTheSavedPlacesWithNoAddress() {
        try (ActivityController<PassengerFavouritePlacesActivity> places =
                     Robolectric.buildActivity(PassengerFavouritePlacesActivity.class).setup()) {
            // The saved places' "add place" step (PlacesPresenter case 1): ScreenSupplier 1 makes
            // the address search, ResultMapper 14 starts its page, RxFunctionAdapter 27 reads the
            // address from it.
            CardRepository interactor = new CardRepository(places.get());
            Maybe<Object> picked = interactor.navigator.openForResult(places.get(),
                    new ScreenSupplier(interactor, 1), new ResultMapper(interactor, 14));
            TestObserver<Object> address = new MaybeFlatten<>(picked, new RxFunctionAdapter(27)).test();
            Intent opened = shadowOf(places.get()).getNextStartedActivity();
            assertEquals(PassengerSelectAddressActivity.class.getName(), opened.getComponent().getClassName());

            try (ActivityController<PassengerSelectAddressActivity> controller =
                         Robolectric.buildActivity(PassengerSelectAddressActivity.class, opened).setup()) {
                PassengerSelectAddressActivity activity = controller.get();
                assertNull(activity.presenter.hints);

                ((EditText) activity.findViewById(R.id.select_address_input)).setText("Main street 1");

                // The typed query went to the autocomplete session; its host (a stand-in) knows no places.
                assertNotNull(activity.presenter.hints);
                assertTrue(activity.presenter.hints.isEmpty());

                activity.findViewById(R.id.screen_backButton).performClick();
                assertTrue(activity.isFinishing());
                assertNull(activity.presenter.address);
                controller.pause().stop().destroy();
                address.assertComplete().assertNoValues();
            }
        }
    }
}
