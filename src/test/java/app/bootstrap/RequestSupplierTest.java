package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import session.FirebaseSession;
import app.tilecache.CacheHolder;
import app.tilecache.RequestKey;
import backend.BackendSource;
import events.SearchEvents;
import events.SessionInfo;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import model.LookupRequest;
import model.SearchFilter;
import org.junit.Test;

public class RequestSupplierTest {
    private final FirebaseSession session = new FirebaseSession();
    private final SessionInfo sessionInfo = new SessionInfo();
    private final TestScheduler scheduler = new TestScheduler();
    private final SessionContext context = new SessionContext(
            new SearchEvents(new BackendSource(session), sessionInfo, scheduler), new CacheHolder());
    private final List<LookupRequest> sent = new ArrayList<>();

    @Test
    public void lookupWaitsForTheDelaySendsTheTokenAndCachesTheResults() {
        List<String> places = Arrays.asList("Main Street 1", "Main Square");
        session.transport = request -> {
            sent.add((LookupRequest) request);
            return Single.just(places);
        };
        sessionInfo.state.set(new SessionInfo.Credentials("token-1"));
        SearchFilter filter = new SearchFilter("address");

        TestObserver<Object> results = ((Maybe<Object>) new RequestSupplier(
                context, "Main St", filter, null, "pickup").get()).test();
        // 7 characters with the default 800 ms: the lookup waits 600 ms.
        scheduler.advanceTimeBy(599, TimeUnit.MILLISECONDS);
        assertTrue(sent.isEmpty());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);

        results.assertValue(places);
        assertEquals("token-1", sent.get(0).token);
        assertEquals(0.0, sent.get(0).weight, 0.0);
        assertEquals(places, context.repo.firstCache.map.get(new RequestKey("Main St", filter, null)));
    }
}
