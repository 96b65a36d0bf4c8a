package app.processing;

import app.delivery.IncomingEnvelope;
import app.protocol.Message;
import app.session.SessionClient;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import pairs.ValuePair;

/**
 * Processes one numbered message of an envelope (first: its id, second: the message): it is handed
 * to the session's listeners and, when the envelope asks for it, confirmed to the server.
 */
public final class MessageProcessor implements Function<Object, CompletableSource> {
    public final IncomingEnvelope envelope;
    public final boolean requiresAck;
    public final SessionClient session;

    public MessageProcessor(IncomingEnvelope envelope, boolean requiresAck, SessionClient session) {
        this.envelope = envelope;
        this.requiresAck = requiresAck;
        this.session = session;
    }

    @Override
    public CompletableSource apply(Object value) {
        ValuePair numbered = (ValuePair) value;
        return session.deliver((Long) numbered.first, (Message) numbered.second, requiresAck);
    }
}
