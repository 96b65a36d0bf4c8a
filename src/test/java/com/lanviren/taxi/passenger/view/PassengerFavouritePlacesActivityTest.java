package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import account.sync.EntryRepository;

import app.adapter.PlacesListAdapter;
import app.bootstrap.PreferenceStore;
import app.dagger.ModuleFactory;
import app.dispatch9.SavedPlacesManager;
import app.base.BaseMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import trips.TripStateHolder;

import model.PlaceRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.FirebaseSession;

import stubs.AutocompleteHost;

import testsupport.Booking;

@RunWith(RobolectricTestRunner.class)
public class PassengerFavouritePlacesActivityTest {

    @Test
    public void swipingAPlaceAwayRemovesItFromThePlacesHistory() {
        // The session's places history: two saved places, the later one listed first.
        SavedPlacesManager history = placesHistory();
        history.addPlace(1, new TripStateHolder(1, new PlaceRef("home"), 1000L, true));
        history.addPlace(2, new TripStateHolder(2, new PlaceRef("work"), 2000L, true));

        try (ActivityController<PassengerFavouritePlacesActivity> controller =
                     Robolectric.buildActivity(PassengerFavouritePlacesActivity.class).setup()) {
            PassengerFavouritePlacesActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.passengerFavouritePlacesActivity_placesView);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("work", title(list, 0));
            assertEquals("home", title(list, 1));

            // The user swipes the first row (work) away.
            ((PlacesListAdapter) list.getAdapter()).touches.onSwiped(
                    list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);

            SavedPlacesManager kept = ((EntryRepository) activity.presenter.orderRepository.b).store;
            assertFalse(kept.places.containsKey(2));
            assertTrue(kept.places.containsKey(1));
            assertEquals(1, activity.presenter.placesList.size());
            assertEquals(1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aPlaceSavedFromTheMenuIsRenamedWithDetailsAndThenDeletedByTaps() {
        AutocompleteHost.knowPlace("place-9", "Central station", 52.525, 13.369);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            try (ActivityController<PassengerFavouritePlacesActivity> controller = openFromMore(main.get())) {
                PassengerFavouritePlacesActivity activity = controller.get();
                addPlaceThroughTheSearch(activity, "Central");
                RecyclerView list = activity.findViewById(R.id.passengerFavouritePlacesActivity_placesView);
                layout(list);

                // The user taps the place: its form shows its address; the user names it, types its
                // details and saves.
                try (ActivityController<PassengerEditPlaceActivity> edit = openEditScreen(activity, list, 0)) {
                    assertFalse(edit.get().isFinishing());
                    // A saved place's page, in a place's words.
                    assertEquals("Saved place", ((TextView) edit.get().findViewById(R.id.walletAddress_toolbar)).getText().toString());
                    assertEquals("Delete place", ((TextView) edit.get().findViewById(R.id.walletAddress_delete)).getText().toString());
                    assertEquals("52.52500, 13.36900", ((TextView) edit.get().findViewById(
                            R.id.walletAddress_address)).getText().toString());
                    ((EditText) edit.get().findViewById(R.id.edit_place_nameField)).setText("Trains");
                    ((EditText) edit.get().findViewById(R.id.edit_place_addressField)).setText("Gate 4");
                    edit.get().findViewById(R.id.edit_place_saveButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(edit.get().isFinishing());
                }
                layout(list);
                assertEquals(1, list.getAdapter().getItemCount());
                assertEquals("Trains", title(list, 0));
                TripStateHolder saved = (TripStateHolder) placesHistory().places.values().iterator().next();
                assertEquals("Gate 4", saved.place.details);
                assertEquals(52.525, saved.place.coordinates.latitude, 1e-9);

                // The user taps it again: the form shows its details; the user deletes it.
                try (ActivityController<PassengerEditPlaceActivity> edit = openEditScreen(activity, list, 0)) {
                    assertEquals("Gate 4", ((EditText) edit.get().findViewById(
                            R.id.edit_place_addressField)).getText().toString());
                    View delete = edit.get().findViewById(R.id.walletAddress_delete);
                    assertTrue(delete.isEnabled());
                    delete.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(edit.get().isFinishing());
                }
                layout(list);
                assertEquals(0, list.getAdapter().getItemCount());
                assertTrue(placesHistory().places.isEmpty());
            }
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    @Test
    public void addingAPlaceThroughTheAddressSearchListsIt() {
        AutocompleteHost.knowPlace("place-7", "Central station", 52.525, 13.369);
        try (ActivityController<PassengerFavouritePlacesActivity> controller =
                     Robolectric.buildActivity(PassengerFavouritePlacesActivity.class).setup()) {
            PassengerFavouritePlacesActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.passengerFavouritePlacesActivity_placesView);
            layout(list);
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals("Add a place", ((TextView) activity.findViewById(
                    R.id.passengerFavouritePlacesActivity_addPlaceButton)).getText().toString());

            addPlaceThroughTheSearch(activity, "Central");

            layout(list);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Central station", title(list, 0));
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    @Test
    public void aPointPickedOnTheMapFromTheAddressSearchIsAddedToThePlaces() {
        Booking.locateAt(52.52, 13.405);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerFavouritePlacesActivity> controller = openFromMore(main.get())) {
            PassengerFavouritePlacesActivity activity = controller.get();
            activity.findViewById(R.id.passengerFavouritePlacesActivity_addPlaceButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            try (ActivityController<PassengerSelectAddressActivity> search =
                         Robolectric.buildActivity(PassengerSelectAddressActivity.class, opened).setup()) {
                // The search's close button says what it does.
                assertEquals("Close", ((android.widget.TextView) search.get().findViewById(R.id.screen_backButton)).getText().toString());
                // The address search's map button opens the map (route 14).
                search.get().findViewById(R.id.select_address_mapButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent map = shadowOf(search.get()).getNextStartedActivity();
                assertEquals(PassengerSelectOnMapActivity.class.getName(), map.getComponent().getClassName());
                try (ActivityController<PassengerSelectOnMapActivity> picker =
                             Robolectric.buildActivity(PassengerSelectOnMapActivity.class, map).setup()) {
                    shadowOf(Looper.getMainLooper()).idle();
                    GoogleMap[] shown = new GoogleMap[1];
                    ((BaseMapFragment) picker.get().getSupportFragmentManager().findFragmentById(R.id.map_fragment))
                            .addMapCallback(ready -> shown[0] = ready);
                    // The map starts at the device's location.
                    assertEquals(52.52, shown[0].getCameraPosition().target.latitude, 1e-9);
                    shown[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.53, 13.41)));
                    shadowOf(Looper.getMainLooper()).idle();
                    picker.get().findViewById(R.id.view_holder_get_estimate_button).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(picker.get().isFinishing());
                    picker.pause().stop().destroy();
                }
                shadowOf(Looper.getMainLooper()).idle();
                // The picked point is the search's answer.
                assertTrue(search.get().isFinishing());
                search.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView list = activity.findViewById(R.id.passengerFavouritePlacesActivity_placesView);
            layout(list);
            assertEquals(1, list.getAdapter().getItemCount());
            TripStateHolder place = (TripStateHolder) placesHistory().places.values().iterator().next();
            assertEquals(52.53, place.place.coordinates.latitude, 1e-9);
            assertEquals(13.41, place.place.coordinates.longitude, 1e-9);
            assertEquals("52.53000, 13.41000", title(list, 0));
        }
    }

    @Test
    public void savedPlacesAreReadBackFromThePreferencesAfterARestart() {
        AutocompleteHost.knowPlace("place-8", "Airport", 52.36, 13.5);
        try {
            try (ActivityController<PassengerFavouritePlacesActivity> controller =
                         Robolectric.buildActivity(PassengerFavouritePlacesActivity.class).setup()) {
                addPlaceThroughTheSearch(controller.get(), "Airp");
            }
            // A restart: the app's session (and the places it held) is gone; the preferences stay.
            FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
            session.placesHistory = null;

            try (ActivityController<PassengerFavouritePlacesActivity> controller =
                         Robolectric.buildActivity(PassengerFavouritePlacesActivity.class).setup()) {
                RecyclerView list = controller.get().findViewById(R.id.passengerFavouritePlacesActivity_placesView);
                layout(list);
                assertEquals(1, list.getAdapter().getItemCount());
                assertEquals("Airport", title(list, 0));
                TripStateHolder place = (TripStateHolder) session.placesHistory.places.values().iterator().next();
                assertEquals(52.36, place.place.coordinates.latitude, 1e-9);
            }
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    @Test
    public void aPlaceSavedUnderMoreIsOfferedByTheRouteEditorAsTheDestination() throws Exception {
        AutocompleteHost.knowPlace("place-6", "Central station", 52.525, 13.369);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            try (ActivityController<PassengerFavouritePlacesActivity> places = openFromMore(main.get())) {
                addPlaceThroughTheSearch(places.get(), "Central");
            }
            // "Where you go": the route editor lists the saved place; a tap makes it the destination.
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            testsupport.Booking.pickPlace(main.get(), "Central station");
            model.WaypointAddress destination = (model.WaypointAddress) main.get().presenter.stackTracker.stopList.get(1).stopRef.address;
            assertEquals("Central station", destination.title);
            assertEquals(52.525, destination.location.latitude, 1e-9);
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    @Test
    public void savedPlacesShowTheirTitleTheEmptyTextAndTwoPlacesInWholeRowsUnderTheBackButton() {
        AutocompleteHost.knowPlace("place-1", "Airport", 52.36, 13.5);
        AutocompleteHost.knowPlace("place-2", "Central station", 52.525, 13.369);
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<PassengerFavouritePlacesActivity> places = openFromMore(main.get())) {
            PassengerFavouritePlacesActivity activity = places.get();
            TextView title = activity.findViewById(R.id.screen_title);
            TextView empty = activity.findViewById(R.id.passengerFavouritePlacesActivity_emptyInfoTextView);
            assertEquals("Saved places", title.getText().toString());
            assertTrue(empty.isShown());
            assertEquals("No saved places yet", empty.getText().toString());

            addPlaceThroughTheSearch(activity, "Airp");
            addPlaceThroughTheSearch(activity, "Central");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(empty.isShown());
            // The title is under the back button and the rows, whole, under the title.
            RecyclerView list = activity.findViewById(R.id.passengerFavouritePlacesActivity_placesView);
            assertEquals(2, list.getChildCount());
            int back = bottom(activity.findViewById(R.id.passengerFavouritePlacesActivity_backButton));
            assertTrue(back > 0 && top(title) >= back && top(list.getChildAt(0)) >= bottom(title));
            assertEquals("Central station", title(list, 0));
            assertEquals("Airport", title(list, 1));
        } finally {
            AutocompleteHost.forgetPlaces();
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Main menu, "more", its first entry: the saved places screen that opens. */
    private static ActivityController<PassengerFavouritePlacesActivity> openFromMore(PassengerMainActivity main) {
        Intent more = PassengerMainMenuItemsTest.tapMenuItem(main, R.string.main_menu_more);
        Intent opened;
        try (ActivityController<PassengerMenuActivity> menu =
                     Robolectric.buildActivity(PassengerMenuActivity.class, more).setup()) {
            PassengerMainMenuItemsTest.laidOut(menu.get().findViewById(R.id.bind_menu_list))
                    .findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu.get()).getNextStartedActivity();
        }
        assertEquals(PassengerFavouritePlacesActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PassengerFavouritePlacesActivity.class, opened).setup();
    }

    /** Taps "add a place", types the query in the address search and picks its first hint. */
    private static void addPlaceThroughTheSearch(PassengerFavouritePlacesActivity activity, String query) {
        activity.findViewById(R.id.passengerFavouritePlacesActivity_addPlaceButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassengerSelectAddressActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityController<PassengerSelectAddressActivity> search =
                     Robolectric.buildActivity(PassengerSelectAddressActivity.class, opened).setup()) {
            ((EditText) search.get().findViewById(R.id.select_address_input)).setText(query);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView hints = search.get().findViewById(R.id.select_address_hintsList);
            layout(hints);
            hints.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(search.get().isFinishing());
            search.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's places history, kept in the app's preferences. */
    private static SavedPlacesManager placesHistory() {
        return ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession()
                .placesHistory(new PreferenceStore(ModuleFactory.preferences(RuntimeEnvironment.getApplication())));
    }

    private static ActivityController<PassengerEditPlaceActivity> openEditScreen(
            PassengerFavouritePlacesActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PassengerEditPlaceActivity.class, opened).setup();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_name))
                .getText().toString();
    }
}
