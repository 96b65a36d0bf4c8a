package app.messages;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import messaging.MessageRepository;
import messaging.OutgoingMessage;

/**
 * The work of the message repository's connection loop, by kind. 2: sends an outgoing message;
 * 3: hands an incoming message to its handlers, a failure being logged with the message; 0: the
 * loop's group ended with an error, which is logged and ends the loop.
 */
public final class MessageAction implements Function<Object, Completable> {
    public final MessageRepository repository;
    public final int kind;

    public MessageAction(MessageRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object value) {
        switch (kind) {
            case 0:
                return Completable.fromAction(() -> repository.onFailure(null, (Throwable) value));
            case 2:
                return Completable.fromAction(() -> repository.send((OutgoingMessage) value));
            case 3:
                return Completable.fromAction(() -> repository.handle(value)).onErrorResumeNext(error -> Completable.fromAction(() -> repository.onFailure(value, error)));
            default:
                throw new IllegalStateException("MessageAction kind " + kind);
        }
    }
}
