package app.dispatch9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.domain.ResultItem;
import model.PlaceRef;
import trips.TripStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedPlacesManagerTest {

    @Test
    public void publishedPlacesAreRestoredByTheNextManager() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("places", Context.MODE_PRIVATE));
        PlaceRef home = new PlaceRef("Home");
        home.coordinates = new ResultItem(52.5, 13.4);
        SavedPlacesManager places = new SavedPlacesManager(store);
        places.addPlace(7, new TripStateHolder(7, home, true, 1));
        places.publishPlaces();

        SavedPlacesManager restored = new SavedPlacesManager(store);

        TripStateHolder place = (TripStateHolder) restored.places.get(7);
        assertEquals("Home", place.place.id);
        assertEquals(52.5, place.place.coordinates.latitude, 0);
        assertEquals(13.4, place.place.coordinates.longitude, 0);
        assertTrue(place.important);
        assertEquals(1, restored.importantCount);
        assertEquals(7, restored.maxId);
    }
}
