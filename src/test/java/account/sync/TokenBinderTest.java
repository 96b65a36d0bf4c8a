package account.sync;

import static org.junit.Assert.assertEquals;

import session.FirebaseSession;
import app.bootstrap.SubjectHolder;
import app.dispatch9.Coordinator;
import app.tracking.SingletonHolder;
import backend.BackendSource;
import events.ReloadEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import model.CardRef;

import org.junit.Test;

import sources.TokenSource;
import updates.TokenUpdate;

public class TokenBinderTest {
    private final TokenSource source = new TokenSource();
    private final FirebaseSession session = new FirebaseSession();
    private final List<Optional<String>> answers = new ArrayList<>();

    @Test
    public void tokensFromTheBusAreKeptAnsweredAndForgottenOnReload() {
        new TokenBinder(source, new Coordinator(), new SubjectHolder(new ReloadEvents(new BackendSource(session))));
        CardRef card = new CardRef("card-1");

        source.client.bus.updates.onNext(new TokenUpdate(card, "token-1"));
        ask(card);
        source.client.bus.updates.onNext(new TokenUpdate(card, null));
        ask(card);
        source.client.bus.updates.onNext(new TokenUpdate(card, "token-2"));
        session.reloads.onNext(SingletonHolder.INSTANCE);
        ask(card);

        assertEquals(List.of(Optional.of("token-1"), Optional.empty(), Optional.empty()), answers);
    }

    private void ask(CardRef card) {
        source.client.bus.requests.onNext(new TokenSource.Request(card, answers::add));
    }
}
