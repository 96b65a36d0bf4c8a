package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.tilecache.SyncStore;
import app.tracking.SingletonHolder;
import domain.Candidate;
import entity.PendingChange;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CompletableMapperTest {

    @Test
    public void savedItemsReplaceTheStoreAndAReloadEmptiesIt() throws Throwable {
        SyncStore store = new SyncStore();
        store.items.put("old", new PendingChange(new Candidate("old", "x")));
        TestObserver<List<PendingChange>> changes = store.changes.test();

        ((Completable) new CompletableMapper(store, 0).apply(Arrays.asList(
                new Candidate("home", "Main St 1"), new Candidate("work", "Dock 4")))).blockingAwait();

        assertEquals(Arrays.asList("home", "work"), new ArrayList<>(store.items.keySet()));
        assertEquals("Dock 4", store.items.get("work").value);
        changes.assertValueCount(1);
        assertEquals(2, changes.values().get(0).size());

        ((Completable) new CompletableMapper(store, 1).apply(SingletonHolder.INSTANCE)).blockingAwait();
        assertTrue(store.items.isEmpty());
        assertTrue(changes.values().get(1).isEmpty());
    }
}
