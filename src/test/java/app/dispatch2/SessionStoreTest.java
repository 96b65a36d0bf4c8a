package app.dispatch2;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import session.SessionData;
import stream.SingleResult;

public class SessionStoreTest {
    private Single<Object> answer;
    private final SessionStore store = new SessionStore(since -> new SingleResult(answer));

    @Test
    public void refreshGivesTheCachedDataBeforeTheFreshOneAndKeepsTheFreshOne() {
        SessionData first = new SessionData(1L, Collections.singletonMap("a", "1"));
        SessionData second = new SessionData(2L, Collections.singletonMap("a", "2"));

        answer = Single.just(first);
        assertEquals(List.of(first), store.refresh().source.toList().blockingGet());

        answer = Single.just(second);
        assertEquals(List.of(first, second), store.refresh().source.toList().blockingGet());
    }

    @Test
    public void aFailedLoadDropsTheCachedData() {
        answer = Single.just(new SessionData(1L, Collections.emptyMap()));
        store.refresh().source.blockingSubscribe();

        answer = Single.error(new IllegalStateException("offline"));
        store.refresh().source.onErrorComplete().blockingSubscribe();

        answer = Single.error(new IllegalStateException("offline"));
        assertEquals(0, store.refresh().source.onErrorComplete().toList().blockingGet().size());
    }
}
