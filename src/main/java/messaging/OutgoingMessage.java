package messaging;

/**
 * A message for the backend, with the payload it carries.
 */
public final class OutgoingMessage {
    public final Object payload;

    public OutgoingMessage(Object payload) {
        this.payload = payload;
    }
}
