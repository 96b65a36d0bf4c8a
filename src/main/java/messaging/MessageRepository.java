package messaging;

import app.core2.TagLogger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * Sends and receives the app's messages; failures in handling one are logged here.
 */
public final class MessageRepository {
    public final TagLogger logger = TagLogger.forClass(MessageRepository.class);
    /** The messages to send, in order ({@link OutgoingMessage}s). */
    public final PublishSubject outgoing = PublishSubject.create();
    /** The messages that came in, to hand to their handlers. */
    public final PublishSubject incoming = PublishSubject.create();
    /** The group of the connection loop's work; its completion ends when the loop is told its end. */
    public final MessageGroup group = new MessageGroup();
    /** Where the outgoing messages go; set with the connection. */
    public MessageChannel channel;
    /** The handlers of the incoming messages by type; set with the connection. */
    public MessageClient client;

    /** Logs that handling the message failed, with the cause. */
    public void onFailure(Object message, Throwable error) {
        logger.error("Failed to handle message " + message, error);
    }

    /** Sends the message over the channel. */
    public void send(OutgoingMessage message) {
        if (channel == null || !channel.isConnected()) {
            throw new IllegalStateException("Not connected");
        }
        channel.send(message);
    }

    /** Hands an incoming message to the handlers of its type. */
    public void handle(Object message) {
        if (client != null && message instanceof app.protocol.Message typed) {
            client.dispatch(typed.getId(), typed);
        }
    }

    /** Runs the work; a failure of it is logged with the label and ends it. */
    public Completable track(CompletableSource work, Supplier<?> label) {
        return Completable.wrap(work).onErrorResumeNext(error -> Completable.fromAction(() -> onFailure(label.get(), error)));
    }
}
