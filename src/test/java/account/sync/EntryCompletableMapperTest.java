package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dispatch9.EntryStore;
import history.Entry;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import model.CardRef;
import model.PlaceRef;

import org.junit.Test;

public class EntryCompletableMapperTest {

    @Test
    public void savedEntryIsKeptAndAnnouncedThenAccountChangeClearsIt() throws Throwable {
        EntryStore store = new EntryStore();
        TestObserver<Object> changes = store.changes.test();
        Entry entry = new Entry(4, new PlaceRef("place-9"), 1000L, true);

        ((Completable) new EntryCompletableMapper(store, 0).apply(entry)).blockingAwait();

        assertEquals(entry, store.entries.get(4));
        assertEquals(4, store.lastId);
        changes.assertValue(java.util.Collections.singletonList(entry));

        ((Completable) new EntryCompletableMapper(store, 1).apply(new CardRef("account-2"))).blockingAwait();
        assertTrue(store.entries.isEmpty());
    }
}
