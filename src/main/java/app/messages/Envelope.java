package app.messages;

import java.util.List;

/**
 * A batch of messages from the server with consecutive ids from firstId; requiresAck asks the
 * receiver to confirm each message once processed.
 */
public final class Envelope {
    public final List<Object> messages;
    public final long firstId;
    public final boolean requiresAck;

    public Envelope(List<Object> messages, long firstId, boolean requiresAck) {
        this.messages = messages;
        this.firstId = firstId;
        this.requiresAck = requiresAck;
    }

    @Override
    public String toString() {
        return "Envelope{firstId=" + firstId + ", count=" + messages.size() + ", requiresAck=" + requiresAck + '}';
    }
}
