/*
 * Keeps a SessionRegistry fed from the backend and exposes its sessions. The constructor takes the
 * session changes, maps them with DispatchingHandler, drops consecutive repeats and filters them
 * with FlowFunctions 12. It merges them with the reload subject mapped to empty lists and passes
 * every item to RxActionConsumer 21 on the registry. The other methods read the registry's
 * sessions map directly.
 */
package app.bootstrap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Collection;

import session.FirebaseSession;

import app.auth.DispatchingHandler;
import app.events.handlers.RxActionConsumer;
import app.tilecache.SessionRegistry;

import backend.BackendSource;

import events.SessionEvents;

import model.SyncPayload;

import sessions.SessionSource;

public final class SessionStream implements SessionSource {
    public final SessionRegistry repo;

    public SessionStream(SessionEvents appEventStreams, SubjectHolder sessionSubjective, SessionRegistry repo) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.repo = repo;
        FirebaseSession session = ((BackendSource) appEventStreams.remote).session;
        Observable observable = session.sessionChanges.map(new DispatchingHandler(session, 18));

        Observable all = Observable.merge(
                observable.distinctUntilChanged().map(new FlowFunctions(12)),
                sessionSubjective.getSubject().map(new FlowFunctions(0)));
        disposables.add(all.subscribe(new RxActionConsumer(repo, 21)));
    }

    @Override
    public final Observable observeAll() {
        Collection values = repo.sessions.values();
        // startWithItem emits the whole current values collection as one item first, then the
        // registry's later changes.
        return repo.changes.startWithItem(values);
    }

    @Override
    public final SyncPayload getSession(String str) {
        return repo.sessions.get(str);
    }

    @Override
    public final Collection values() {
        return repo.sessions.values();
    }
}
