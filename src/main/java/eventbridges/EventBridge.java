package eventbridges;

/** Passes the events of a source (listener, a listeners.Listener) on once it is connected. */
public final class EventBridge {
    public final Object listener;
    /** Set once the source said it is connected. */
    public boolean connected;

    public EventBridge(Object listener) {
        this.listener = listener;
    }
}
