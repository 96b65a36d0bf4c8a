package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.dispatch9.SavedPlacesManager;
import trips.TripStateHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import model.CardRef;
import model.PlaceRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryCompletableMapperTest {

    @Test
    public void savedEntryIsKeptAndAnnouncedThenAccountChangeClearsIt() throws Throwable {
        SavedPlacesManager store = new SavedPlacesManager(new PreferenceStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("places", Context.MODE_PRIVATE)));
        TestObserver<Object> changes = store.placesChanged.test();
        TripStateHolder entry = new TripStateHolder(4, new PlaceRef("place-9"), 1000L, true);

        ((Completable) new EntryCompletableMapper(store, 0).apply(entry)).blockingAwait();

        assertEquals(entry, store.places.get(4));
        assertEquals(4, store.maxId);
        changes.assertValue(java.util.Collections.singletonList(entry));

        ((Completable) new EntryCompletableMapper(store, 1).apply(new CardRef("account-2"))).blockingAwait();
        assertTrue(store.places.isEmpty());
    }
}
