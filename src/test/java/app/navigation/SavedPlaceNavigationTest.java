package app.navigation;

import static org.junit.Assert.assertSame;

import app.dispatch4.ActionSupplier;
import app.places.PlaceDatabase;
import app.places.PlaceRepository;
import app.places.PlaceStore;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.HashMap;
import java.util.Map;

import navigation.NavigationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ActionSupplier's last kind: an order to a saved place is kept, and the place is routed to. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlaceNavigationTest {
    @Test
    @SuppressWarnings("unchecked")
    public void anOrderToASavedPlaceRoutesToIt() {
        PlaceDatabase database = new PlaceDatabase();
        Object home = "home address";
        database.placeDao.insert("p1", home);
        NavigationHandler handler = new NavigationHandler(new PlaceStore(), new PlaceRepository(database));
        TestObserver<Object> routes = handler.routes.test();
        Map<String, String> data = new HashMap<>();
        data.put("NAVIGATION_INFO_TYPE", "ORDER_TO_SAVED_PLACE_TYPE");
        data.put("ORDER_TO_SAVED_PLACE_ID_KEY", "p1");
        NavigationInfo info = new NavigationInfo(data);

        ((Maybe<Object>) new ActionSupplier(99, handler, info).get()).test().assertValue(home);

        routes.assertValue(home);
        assertSame(info, handler.placeStore.pendingNavigation);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void otherNavigationDoesNothing() {
        PlaceRepository places = new PlaceRepository(new PlaceDatabase());
        NavigationHandler handler = new NavigationHandler(new PlaceStore(), places);
        Map<String, String> data = new HashMap<>();
        data.put("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_WALLET_TYPE");

        Maybe<Object> handled = (Maybe<Object>) new ActionSupplier(99, handler, new NavigationInfo(data)).get();
        handled.test().assertComplete().assertNoValues();
    }
}
