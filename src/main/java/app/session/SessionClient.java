package app.session;

import app.core2.TagLogger;
import app.delivery.Acknowledgement;
import app.delivery.SessionState;
import app.messages.SubmitRequest;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicReference;

import session.FirebaseSession;

/**
 * The delivery session with the server: it sends requests over the backend connection, takes in
 * the messages of incoming envelopes in id order (progress holds the last id processed) and
 * confirms them when asked; a restart starts again from the pending state.
 */
public final class SessionClient {
    /** The id of the last message processed; null before the first. */
    public static final class Progress {
        public volatile Long value;
    }

    public final FirebaseSession backend;
    public final TagLogger logger = TagLogger.forClass(SessionClient.class);
    public final Progress progress = new Progress();
    public final AtomicReference<SessionState> pendingState = new AtomicReference<>();
    public final PublishSubject<Message> incoming = PublishSubject.create();
    public final PublishSubject<SessionState> restarts = PublishSubject.create();

    public SessionClient(FirebaseSession backend) {
        this.backend = backend;
    }

    /** Sends the request; the Maybe gives the server's answer. */
    public Maybe<Object> submit(SubmitRequest request) {
        return backend.send(request).toMaybe();
    }

    /** Hands a processed message to the listeners; with ack the server is told it arrived. */
    public Completable deliver(long id, Message message, boolean ack) {
        Completable delivered = Completable.fromAction(() -> incoming.onNext(message));
        return ack ? delivered.andThen(backend.send(new Acknowledgement(id)).ignoreElement()) : delivered;
    }

    /**
     * Starts the session again from the pending state: progress goes back to the state's last id,
     * and the listeners hear of the restart.
     */
    public Completable restart() {
        return Completable.fromAction(() -> {
            SessionState state = pendingState.getAndSet(null);
            if (state != null) {
                progress.value = state.lastProcessedId;
                restarts.onNext(state);
            }
        });
    }
}
