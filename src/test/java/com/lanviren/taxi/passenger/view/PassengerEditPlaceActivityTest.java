package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.base.BaseActivity;
import app.di.ComponentContext;
import app.factory.ComponentHolder;
import app.factory.ScreenOpener;
import app.model.Stop;
import app.payment.StopEditPresenter;
import account.sync.EntryRepository;
import trips.TripStateHolder;

import com.lanviren.taxi.passenger.R;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import places.Place;

@RunWith(RobolectricTestRunner.class)
public class PassengerEditPlaceActivityTest {

    @Test
    public void savingAPlaceStoresItsNewName() {
        Context context = RuntimeEnvironment.getApplication();
        // The opening screen made the presenter for the saved place (the stored stop with id 1); it
        // waits under the request code the activity is started with.
        ComponentHolder opener = new ComponentHolder(context);
        Stop stop = new Stop(new Place(null));
        StopEditPresenter presenter = new StopEditPresenter(new ComponentContext(opener.services()), stop, false);
        presenter.stopIndex = 1;
        int[] code = new int[1];
        new ScreenOpener(opener).openForResult(null, () -> presenter,
                (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, PassengerEditPlaceActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerEditPlaceActivity> controller =
                     Robolectric.buildActivity(PassengerEditPlaceActivity.class, intent).setup()) {
            PassengerEditPlaceActivity activity = controller.get();
            // The place as stored in the presenter's stop repository (the places history).
            EntryRepository stops = (EntryRepository) activity.presenter.stopRepository.b;
            stops.store.addPlace(1, new TripStateHolder(1, stop, "Home", 0L));

            ((EditText) activity.findViewById(R.id.edit_place_nameField)).setText("Work");
            activity.findViewById(R.id.edit_place_saveButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            TripStateHolder saved = (TripStateHolder) stops.store.places.get(1);
            assertEquals(1, saved.id);
            assertEquals("Work", saved.place.id);
            assertTrue(activity.isFinishing());
        }
    }
}
