package app.delivery;

/** An envelope of messages as it came in, with the connection that brought it. */
public final class IncomingEnvelope {
    public final Object envelope;
    public final Object connection;

    public IncomingEnvelope(Object envelope, Object connection) {
        this.envelope = envelope;
        this.connection = connection;
    }
}
