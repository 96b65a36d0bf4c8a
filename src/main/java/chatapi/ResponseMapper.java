package chatapi;

import app.payment.MessageTimeKey;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;

/**
 * Maps the backend's answers of the chat, by kind: 0 the answer to a sent message, to the message's
 * external id (its id on the server when the answer gives one).
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 0) {
            throw new IllegalArgumentException("No chat answer mapping of kind " + kind);
        }
        MessageTimeKey externalId = new MessageTimeKey();
        if (answer instanceof CardRef id) {
            externalId.messageId = id;
        }
        return externalId;
    }
}
