package app.screen;

/**
 * A user action on a screen's view: its type (an enum constant of the screen's event type) and
 * an optional payload.
 */
public class ViewEvent {
    public final Enum<?> type;
    public final Object payload;

    public ViewEvent(Enum<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ViewEvent(" + type + ", " + payload + ")";
    }
}
