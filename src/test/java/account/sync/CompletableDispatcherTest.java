package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dispatch9.EventHub;
import app.tracking.SingletonHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Arrays;
import model.CardRef;
import org.junit.Test;
import radar.RadarUpdate;
import radarmodel.RadarItem;

public class CompletableDispatcherTest {

    @Test
    public void loadedItemTakesItsUpdateAndASessionReloadEmptiesTheHub() throws Throwable {
        EventHub hub = new EventHub();
        TestObserver<Object> updates = hub.updates.test();
        CardRef key = new CardRef("card-1");
        RadarItem item = new RadarItem(key, "old");

        ((Completable) new CompletableDispatcher(hub, 0).apply(Arrays.asList(item))).blockingAwait();
        ((Completable) new CompletableDispatcher(hub, 1).apply(new RadarUpdate(key, "new"))).blockingAwait();

        assertEquals("new", ((RadarItem) hub.map.get(key)).value);
        updates.assertValue(item);

        ((Completable) new CompletableDispatcher(hub, 3).apply(SingletonHolder.INSTANCE)).blockingAwait();
        assertTrue(hub.map.isEmpty());
    }
}
