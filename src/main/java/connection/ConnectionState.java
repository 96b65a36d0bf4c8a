package connection;

/** Whether a connection has been closed, or cancelled before it was made. */
public final class ConnectionState {
    public volatile boolean closed;
    public volatile boolean cancelled;
}
