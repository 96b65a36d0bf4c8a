package app.places;

import static org.junit.Assert.assertEquals;

import app.api.PlaceBatchRequest;
import app.dispatch4.ActionSupplier;
import app.messages.PlaceRequest;
import app.network.ApiGateway;
import app.network.RequestClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import session.FirebaseSession;

/** ActionSupplier kind 18: places are fetched in one batch, kept, and given in the order asked. */
public class PlaceSyncTest {
    @Test
    @SuppressWarnings("unchecked")
    public void oneBatchPerDistinctIdAndThePlacesInRequestOrder() {
        FirebaseSession backend = new FirebaseSession();
        List<Object> sent = new ArrayList<>();
        backend.transport = request -> {
            sent.add(request);
            Map<String, Object> byId = new HashMap<>();
            for (Object id : ((PlaceBatchRequest) request).ids) {
                if (!"gone".equals(id)) {
                    byId.put((String) id, "place " + id);
                }
            }
            return Single.just(byId);
        };
        PlaceSync sync = new PlaceSync(new PlaceRemote(new ApiGateway(new RequestClient(backend)), answer -> answer),
                new PlaceDatabase());
        List<PlaceRequest> asked = Arrays.asList(
                new PlaceRequest("b"), new PlaceRequest("a"), new PlaceRequest("gone"), new PlaceRequest("b"));

        List<Object> places = ((Observable<Object>) new ActionSupplier(18, sync, asked).get()).toList().blockingGet();

        assertEquals(Arrays.asList("place b", "place a", "place b"), places);
        assertEquals(1, sent.size());
        assertEquals(3, ((PlaceBatchRequest) sent.get(0)).ids.size());
        assertEquals("place a", sync.database.placeDao.places.get("a"));
    }
}
