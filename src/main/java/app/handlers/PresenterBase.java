package app.handlers;

/** A presenter as its flow steps see it: it sends commands to its screen. */
public interface PresenterBase {
    /** Sends the command type with its payload to the screen. */
    void sendEventWithPayload(Enum<?> type, Object payload);
}
