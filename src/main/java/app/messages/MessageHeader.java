package app.messages;

import app.payment.MessageTimeKey;

/**
 * The delivery details of a chat message: the id the server gave it (null until sent) and the
 * time it is shown and ordered by.
 */
public final class MessageHeader {
    public MessageTimeKey externalId;
    public Long timestamp;

    public MessageHeader(MessageTimeKey externalId, Long timestamp) {
        this.externalId = externalId;
        this.timestamp = timestamp;
    }
}
