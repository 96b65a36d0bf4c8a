package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dispatch9.Coordinator;
import app.tracking.SingletonHolder;
import io.reactivex.rxjava3.core.Completable;
import model.CardRef;
import updates.TokenUpdate;

import org.junit.Test;

public class TokenMapperTest {

    @Test
    public void tokenUpdateIsKeptUntilTheSessionReloads() throws Throwable {
        Coordinator store = new Coordinator();
        CardRef id = new CardRef("card-1");

        ((Completable) new TokenMapper(store, 0).apply(new TokenUpdate(id, "tok-A"))).blockingAwait();
        assertEquals("tok-A", store.tokens.get(id));

        ((Completable) new TokenMapper(store, 1).apply(SingletonHolder.INSTANCE)).blockingAwait();
        assertTrue(store.tokens.isEmpty());
    }
}
