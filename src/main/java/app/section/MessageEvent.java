package app.section;

/** A message event: its payload, and whether it goes on to the event stream. */
public final class MessageEvent {
    public final Object payload;
    public final boolean forward;

    public MessageEvent(Object payload, boolean forward) {
        this.payload = payload;
        this.forward = forward;
    }

    public boolean shouldForward() {
        return forward;
    }

    @Override
    public String toString() {
        return "MessageEvent{" + payload + ", forward=" + forward + "}";
    }
}
