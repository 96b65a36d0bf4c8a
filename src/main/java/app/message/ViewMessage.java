package app.message;

/**
 * A command from a presenter to its view: a command type and an optional payload.
 */
public class ViewMessage {
    public final Enum<?> type;
    public final Object payload;
    /** The command as the presenter made it (its own kind of core.Action), or null when it made none. */
    public final core.Action event;

    public ViewMessage(Enum<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.event = null;
    }

    /** The message of a command that the presenter made itself. */
    public ViewMessage(core.Action event) {
        this.type = event.type;
        this.payload = event.payload;
        this.event = event;
    }

    @Override
    public String toString() {
        return "ViewMessage(" + type + ", " + payload + ")";
    }
}
