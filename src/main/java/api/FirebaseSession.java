package api;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

import model.LookupRequest;

/**
 * The signed-in session with the backend: reloads emits each time the session's data must be
 * fetched anew (a new sign-in or a reset), and the stores bound to it reload on each emission.
 */
public final class FirebaseSession {
    public final PublishSubject<Object> reloads = PublishSubject.create();

    /** Queries shorter than this are not sent to the backend. */
    public int minQueryLength = 3;

    /** How long a lookup of a short query waits before it is sent, in milliseconds. */
    public long queryDelayMs = 800L;

    /**
     * The connection that carries requests to the backend and gives its answer; null while the
     * session is not connected.
     */
    public volatile Function<Object, Single<Object>> transport;

    /** Sends a request over the connection; fails when the session is not connected. */
    public Single<Object> send(Object request) {
        return Single.defer(() -> {
            Function<Object, Single<Object>> connection = transport;
            if (connection == null) {
                return Single.error(new IllegalStateException("The backend session is not connected"));
            }
            return connection.apply(request);
        });
    }

    /** Asks the backend for the places that match the request; the answer is their list. */
    public Single<Object> lookup(LookupRequest request) {
        return send(request);
    }

    /** The user's saved items as the backend last sent them (a list of domain.Candidate). */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> savedItems =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    /** One saved item each time the backend changes it (a model.SyncPayload; no value: removed). */
    public final PublishSubject<Object> updates = PublishSubject.create();

    /** Sends a saved item to the backend to keep; the answer comes once it is kept. */
    public Single<Object> save(model.SyncPayload item) {
        return send(item);
    }
}
