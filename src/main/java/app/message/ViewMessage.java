package app.message;

/**
 * A command from a presenter to its view: a command type and an optional payload.
 */
public class ViewMessage {
    public final Enum<?> type;
    public final Object payload;

    public ViewMessage(Enum<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ViewMessage(" + type + ", " + payload + ")";
    }
}
