package messaging;

/**
 * Where messages to the backend go: sending works only while it is connected.
 */
public interface MessageChannel {
    boolean isConnected();

    void send(OutgoingMessage message);
}
