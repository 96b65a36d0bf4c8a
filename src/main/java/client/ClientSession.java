package client;

import session.FirebaseSession;

import app.core2.TagLogger;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import messaging.MessageChannel;
import messaging.OutgoingMessage;

/**
 * The signed-in client's session over the backend session: the account it belongs to (null when
 * signed out; its stream tells each change) and the channel its messages go out on, which is
 * connected while the backend session has a transport.
 */
public final class ClientSession implements MessageChannel {
    private static final TagLogger LOG = TagLogger.forClass(ClientSession.class);

    public final FirebaseSession backend;
    public Object account;
    public final BehaviorSubject<Optional<Object>> accountSubject = BehaviorSubject.create();

    public ClientSession(FirebaseSession backend) {
        this.backend = backend;
    }

    @Override
    public boolean isConnected() {
        return backend.transport != null;
    }

    /** Sends the message's payload to the backend; a failure is logged, not retried. */
    @Override
    public void send(OutgoingMessage message) {
        backend.send(message.payload).subscribe(answer -> { }, error -> LOG.error("Error on sending a message.", error));
    }
}
